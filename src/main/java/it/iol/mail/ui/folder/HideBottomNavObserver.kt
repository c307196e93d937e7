package it.iol.mail.ui.folder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

internal class HideBottomNavObserver(
    private val initialized: Ref.BooleanRef,
    private val fragment: FolderFragment,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        // Each call adds another observer, and all of them share one flag.
        fragment.mainViewModel.hideBottomNav.observe(
            fragment.viewLifecycleOwner,
            Observer(OptionsMenuToggleHandler(initialized, fragment, selected))
        )
        // The adapter gets the old selection before it is cleared.
        if (!selected) {
            fragment.adapter?.notifySelectedMessagesCleared(fragment.viewModel.selectedMessages.value)
            fragment.viewModel.clearSelectedMessages()
        }
    }
}
