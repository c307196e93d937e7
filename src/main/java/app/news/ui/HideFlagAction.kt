/*
 * Click handler that sets the held Compose state to false, which recomposes any reader of it.
 */
package app.news.ui

import androidx.compose.runtime.MutableState

internal class HideFlagAction(
    val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
