/*
 * Hides a dialog by setting its shared visibility state to false.
 */
package app.news.ui

import androidx.compose.runtime.MutableState

class PositionDialogDismissAction(
    private val visible: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        visible.value = false
    }
}
