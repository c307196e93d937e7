/*
 * Wraps a MutableState as a Boolean callback that writes each received value into it.
 */
package app.news.ui

import androidx.compose.runtime.MutableState

private class BooleanStateSetter(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override operator fun invoke(booleanValue: Boolean) {
        state.value = booleanValue
    }
}
