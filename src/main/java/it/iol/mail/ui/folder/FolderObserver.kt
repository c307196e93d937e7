/*
 * Reacts to each emission of the folder shown in the fragment. A null folder navigates up. A
 * present folder starts message observation once and then rebinds the draft refresh observer. The
 * init BooleanRef is shared with the filter observer, which sets it again when filters change.
 */
package it.iol.mail.ui.folder

import app.splitinstall.AppUtils
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.maillisting.MailHeaderFilter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class FolderObserver(
    private val init: Ref.BooleanRef,
    private val fragment: FolderFragment,
    private val user: User,
    private val displayFolder: FolderDisplayUiModel,
    private val filters: MailHeaderFilter,
    private val force: Boolean
) : Lambda<Unit>(1), Function1<Folder?, Unit> {
    public override fun invoke(it: Folder?) {
        if (it != null) {
            // Clearing init first means later emissions of the same folder skip the setup and only
            // rebind the draft observer.
            if (init.element) {
                init.element = false
                fragment.viewModel.observeMessages(
                    user = user,
                    folderId = it.id,
                    folderType = displayFolder.type,
                    filters = filters,
                    force = force
                )
                fragment.mainViewModel.setCurrentFolderInfo(fragment.folderInfo)
                fragment.viewModel.mailEngine.moveStatus.observe(fragment.viewLifecycleOwner, fragment.moveStatusObserver)
            }
            // Each emission builds a new DraftRefreshObserver, so the old one is removed first to
            // keep a single observer tied to the current folder.
            fragment.mainViewModel.forceDraftPullToRefresh.removeObservers(fragment.viewLifecycleOwner)
            fragment.mainViewModel.forceDraftPullToRefresh.observe(fragment.viewLifecycleOwner, DraftRefreshObserver(it, fragment))
        } else {
            AppUtils.getNavController(fragment).navigateUp()
        }
    }
}
