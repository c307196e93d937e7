/*
 * Wraps a no-argument callback as a function object that forwards each call to onClick.
 */
package app.news.ui

class InvokeCallback(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
