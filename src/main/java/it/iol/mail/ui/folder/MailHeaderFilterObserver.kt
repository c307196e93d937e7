/*
 * Runs on each new set of mail header filters. It points the view model at the folder and sets the
 * sync and restart flags. It matches the adapter and bottom bar to whether any filter is on. Then
 * it replaces the observer that loads messages: INBOX goes through the main view model's current
 * folder, and other folders go through the folder view model's folder.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.toFolderServerId
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.maillisting.MailHeaderFilter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import logging.Logger2

internal class MailHeaderFilterObserver(
    private val folder: FolderDisplayUiModel,
    private val fragment: FolderFragment,
    private val init: Ref.BooleanRef,
    private val user: User,
    private val force: Boolean
) : Lambda<Unit>(1), Function1<MailHeaderFilter, Unit> {
    private var folderSelectionObserver: FolderSelectionObserver? = null
    private var folderObserver: FolderObserver? = null

    public override fun invoke(filters: MailHeaderFilter) {
        Logger2.d("filters: $filters")
        // INBOX is tracked by server id, and every other folder is tracked by local id.
        if (folder.serverId?.rawValue != "INBOX") {
            fragment.viewModel.observeFolder(folder.id)
        } else {
            fragment.viewModel.setCurrentServerId("INBOX".toFolderServerId())
        }
        if (init.element) {
            fragment.viewModel.firstSync.value = true
        }
        // New filters clear the open mail detail and set init, so the next folder emission
        // restarts message observation with these filters.
        if (fragment.viewModel.currentFilters != filters) {
            fragment.mainViewModel.setCurrentMailDetail(null)
            init.element = true
        }
        // The list is rebuilt only when hideBottomItem differs from anyEnabled; null messages
        // count as an empty list.
        if (fragment.adapter != null && fragment.adapter?.hideBottomItem != filters.anyEnabled) {
            fragment.adapter?.changeHideBottomItem(filters.anyEnabled, fragment.getFixedMessageList(fragment.viewModel.messages.value ?: emptyList()))
        }
        fragment.binding.bottomBar.isEnabled = !filters.anyEnabled
        if (folder.serverId?.rawValue == "INBOX") {
            // The previous observer is removed first so repeated filter changes do not stack
            // observers holding stale filters.
            folderSelectionObserver?.let { fragment.mainViewModel.currentFolder.removeObserver(it) }
            val observer = FolderSelectionObserver(folder, init, fragment, user, filters, force)
            folderSelectionObserver = observer
            fragment.mainViewModel.currentFolder.observe(fragment.viewLifecycleOwner, observer)
        } else {
            fragment.handleRegularFolder(folder)
            folderObserver?.let { fragment.viewModel.folder.removeObserver(it) }
            val observer = FolderObserver(init, fragment, user, folder, filters, force)
            folderObserver = observer
            fragment.viewModel.folder.observe(fragment.viewLifecycleOwner, observer)
        }
    }
}
