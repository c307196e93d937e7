package it.iol.mail.ui.attachmentpreview

/**
 * Exception for attachment errors.
 *
 * @property message The message of the exception.
 * @property cause The [Throwable] that caused this exception.
 * Passes [message] and [cause] to the [Exception] constructor.
 */
class AttachmentException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
