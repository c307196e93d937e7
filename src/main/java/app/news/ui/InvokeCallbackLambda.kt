/*
 * Wraps a confirm callback as a Function0 that simply calls it.
 */
package app.news.ui

internal class InvokeCallbackLambda(val onConfirm: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onConfirm()
    }
}
