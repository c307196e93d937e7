/*
 * Wraps a Boolean callback as a no-argument action that always passes true.
 */
package app.news.ui

class ResultTrueAction(val onResult: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onResult(true)
    }
}
