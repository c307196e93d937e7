/*
 * Narrows WrappedThrowable to Exception origins, which become the cause.
 */
package app.attachment

class WrappedException(origin: Exception) : WrappedThrowable(origin)
