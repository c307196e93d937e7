/*
 * Adapts a no-argument action to an Int callback and ignores the index.
 */
package app.news.ui

class InvokeActionLambda(private val onClick: Function0<Unit>) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        onClick()
    }
}
