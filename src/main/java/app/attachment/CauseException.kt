package app.attachment

/**
 * Wraps an error, or no error at all, for a crash report: the report names this class and
 * carries the wrapped error as its cause.
 */
class CauseException(e: Throwable?) : Throwable(e)
