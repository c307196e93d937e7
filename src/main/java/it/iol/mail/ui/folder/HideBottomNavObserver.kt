/*
 * Responds to selection mode starting or ending by re-registering an OptionsMenuToggleHandler on
 * hideBottomNav and, when selection ends, clearing the selection.
 */
package it.iol.mail.ui.folder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

internal class HideBottomNavObserver(
    private val initialized: Ref.BooleanRef,
    private val fragment: FolderFragment,
) : (Boolean) -> Unit {
    /**
     * Observer added by the previous call, kept so the next call can remove it first.
     */
    private var observer: Observer<Boolean>? = null

    override fun invoke(selected: Boolean) {
        // Each call replaces the previous observer, and all of them share one flag.
        observer?.let { fragment.mainViewModel.hideBottomNav.removeObserver(it) }
        val next: Observer<Boolean> = Observer(OptionsMenuToggleHandler(initialized, fragment, selected))
        observer = next
        fragment.mainViewModel.hideBottomNav.observe(
            fragment.viewLifecycleOwner,
            next
        )
        // The adapter receives the selection while it is still set, and only then does the view
        // model clear it.
        if (!selected) {
            fragment.adapter?.notifySelectedMessagesCleared(fragment.viewModel.selectedMessages.value)
            fragment.viewModel.clearSelectedMessages()
        }
    }
}
