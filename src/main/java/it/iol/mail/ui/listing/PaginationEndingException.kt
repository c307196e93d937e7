package it.iol.mail.ui.listing

/**
 * Exception that indicate that no more pages can be loaded from list of item in current context.
 *
 * @param message The exception message.
 */
class PaginationEndingException(message: String) : Exception(message)
