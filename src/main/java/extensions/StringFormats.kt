package extensions

/**
 * Fills a resource's format string (e.g. "Moved to %s") with its arguments.
 */
object StringFormats {
    fun format(format: String, vararg args: Any?): String = String.format(format, *args)
}
