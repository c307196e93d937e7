/*
 * Copies each non-null folder from the flow into the view model's folder LiveData, and sets
 * folderId only when it is unset or its id differs, so the same folder does not re-emit folderId.
 */
package it.iol.mail.ui.home

import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.FolderIdentifier
import kotlinx.coroutines.flow.FlowCollector

internal class FolderCollector(private val viewModel: HomeViewModel) : FlowCollector<Folder?> {
    override suspend fun emit(value: Folder?) {
        value?.let {
            viewModel._folder.value = it
            if (viewModel.folderId.value == null || viewModel.folderId.value!!.id != value.id) {
                viewModel._folderId.value = FolderIdentifier(it.id, it.userUuid)
            }
        }
    }
}
