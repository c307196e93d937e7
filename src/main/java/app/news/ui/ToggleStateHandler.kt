/*
 * A Boolean callback that updates a checked state only while the view model is not loading; during
 * loading it calls onRestricted instead and leaves the state unchanged.
 */
package app.news.ui

import androidx.compose.runtime.MutableState
import it.telberio.news.viewmodel.NewsMainPageViewModel

internal class ToggleStateHandler(
    private val viewModel: NewsMainPageViewModel,
    private val onRestricted: () -> Unit,
    private val checkedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override operator fun invoke(booleanValue: Boolean) {
        if (viewModel.isLoading) {
            onRestricted()
        } else {
            checkedState.value = booleanValue
        }
    }
}
