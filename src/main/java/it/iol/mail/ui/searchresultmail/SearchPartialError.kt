/*
 * An Exception for partial search errors, with an optional message and cause that both default to
 * null.
 */
package it.iol.mail.ui.searchresultmail

class SearchPartialError(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
