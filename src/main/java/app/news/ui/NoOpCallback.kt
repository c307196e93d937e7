package app.news.ui

/**
 * An empty callback for places that need a () -> Unit.
 */
internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
