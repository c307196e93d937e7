/*
 * Wraps an Exception by passing it to WrappedThrowable.
 */
package app.attachment

class ExceptionCauseException(e: Exception) : WrappedThrowable(e)
