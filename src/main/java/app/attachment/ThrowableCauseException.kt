/*
 * Wraps any Throwable by passing it to WrappedThrowable.
 */
package app.attachment

class ThrowableCauseException(e: Throwable) : WrappedThrowable(e)
