/*
 * Starts message observation when the folder selected in the main view model equals the folder
 * this observer was built for, with that folder's allFlagEnabled setting. It then binds the
 * selection and move-status observers. Selections of any other folder are ignored.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.maillisting.MailHeaderFilter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import logging.Logger2

internal class FolderSelectionObserver(
    private val folder: FolderDisplayUiModel,
    private val init: Ref.BooleanRef,
    private val fragment: FolderFragment,
    private val user: User,
    private val filters: MailHeaderFilter,
    private val force: Boolean
) : Lambda<Unit>(1), Function1<FolderDisplayUiModel, Unit> {
    private var selectedMessagesObserver: SelectedMessagesObserver? = null

    public override fun invoke(it: FolderDisplayUiModel) {
        if (folder == it){
            Logger2.d("currentFolder: ${it.name}")
            // Unlike FolderObserver, init is not checked, so every matching emission restarts
            // observation.
            init.element = false
            fragment.viewModel.observeMessages(
                user = user,
                folderId = folder.id,
                folderType = folder.type,
                filters = filters,
                allFlagsEnabled = folder.allFlagEnabled,
                force = force
            )
            // The SelectedMessagesObserver is created once and reused, so observing it again with
            // the same owner does not add a second copy.
            val observer = selectedMessagesObserver ?: SelectedMessagesObserver(fragment).also { selectedMessagesObserver = it }
            fragment.viewModel.selectedMessages.observe(fragment.viewLifecycleOwner, observer)
            fragment.mainViewModel.setCurrentFolderInfo(fragment.folderInfo)
            fragment.viewModel.mailEngine.moveStatus.observe(fragment.viewLifecycleOwner, fragment.moveStatusObserver)
        }
    }
}
