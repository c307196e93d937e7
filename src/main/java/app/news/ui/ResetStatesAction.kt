/*
 * Dismiss action that runs onDismiss first, then hides and collapses the shared states.
 */
package app.news.ui

import androidx.compose.runtime.MutableState

class ResetStatesAction(
    private val onDismiss: () -> Unit, private val visibleState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>
) :
    () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
        visibleState.value = false
        expandedState.value = false
    }
}
