package it.iol.mail.data

/**
 * Thrown when work that needs a logged-in user finds none.
 */
class NotLoggedUserException(message: String? = null) : Exception(message)
