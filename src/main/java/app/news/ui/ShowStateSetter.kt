/*
 * Sets the shared visibility state to true when invoked.
 */
package app.news.ui

import androidx.compose.runtime.MutableState

class ShowStateSetter(private val visibleState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        visibleState.value = true
    }
}
