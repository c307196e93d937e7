package app.news.ui

/**
 * Ignores its argument and returns null for any input.
 */
object NullifyingFunction : ( Any? ) -> Any? {
    override fun invoke( metaInfo: Any? ) = null
}
