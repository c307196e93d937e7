/*
 * Wraps any Throwable by passing it to the WrappedThrowable constructor.
 */
package app.attachment

class CauseException2(e: Throwable) : WrappedThrowable(e)
