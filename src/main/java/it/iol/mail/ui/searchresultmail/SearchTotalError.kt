/*
 * Exception type whose message and cause both default to null.
 */
package it.iol.mail.ui.searchresultmail

class SearchTotalError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
