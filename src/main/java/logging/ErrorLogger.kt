package logging

/**
 * Reports a call that is not supported, with the stack trace of the caller.
 */
object ErrorLogger {
    @JvmStatic
    fun report() = Logger.e(UnsupportedOperationException("Unsupported call"))
}
