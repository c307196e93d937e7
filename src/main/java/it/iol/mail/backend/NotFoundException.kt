package it.iol.mail.backend

/**
 * A folder or message that an operation needs is not in the local store.
 */
class NotFoundException(message: String) : Exception(message)
