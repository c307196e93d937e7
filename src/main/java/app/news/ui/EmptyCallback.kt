/*
 * Singleton callback that does nothing when invoked, for handlers that need no action.
 */
package app.news.ui

internal object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
