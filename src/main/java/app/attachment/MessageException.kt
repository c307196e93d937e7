/*
 * Turns a plain message into an Exception and wraps it in WrappedThrowable.
 */
package app.attachment

class MessageException(s: String) : WrappedThrowable(Exception(s))
