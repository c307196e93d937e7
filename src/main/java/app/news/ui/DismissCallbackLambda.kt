/*
 * Adapts a no-argument dismiss callback to one taking an ignored int.
 */
package app.news.ui

internal class DismissCallbackLambda(val onDismiss: () -> Unit) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        onDismiss()
    }
}
