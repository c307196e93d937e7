/*
 * Plain Exception subclass that passes an optional message and cause straight to its parent.
 */
package it.iol.mail.ui.mailnew

class DraftSaveException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
