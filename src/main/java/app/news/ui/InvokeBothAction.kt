/*
 * Int callback that ignores the index and runs first, then second.
 */
package app.news.ui

class InvokeBothAction(private val first: Function0<Unit>, private val second: Function0<Unit>) :
    Function1<Int, Unit> {

    override fun invoke(index: Int) {
        first()
        second()
    }
}
