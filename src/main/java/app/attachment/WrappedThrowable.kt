/*
 * Throwable that takes origin as its cause. Its message is derived from that cause.
 */
package app.attachment

open class WrappedThrowable(origin: Throwable) : Throwable(origin)
