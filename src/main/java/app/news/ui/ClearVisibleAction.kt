/*
 * Callable action that sets the shared visibility state to false.
 */
package app.news.ui

import androidx.compose.runtime.MutableState

class ClearVisibleAction(private val visible: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        visible.value = false
    }
}
