/*
 * Writes each folder the collected flow emits, including null, into the view model's folder state,
 * replacing the previous value.
 */
package it.iol.mail.ui.listing

import it.iol.mail.data.source.local.database.entities.Folder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Current folder collector
 */
internal class CurrentFolderCollector(private val viewModel: NewListingViewModel) : FlowCollector<Folder?> {
    override suspend fun emit(currentFolder: Folder?) {
        viewModel._folderOnOB.value = currentFolder
    }
}
