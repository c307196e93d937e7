/*
 * Looks up a folder's type and server id asynchronously and passes it to the callback. With a null
 * folder id the callback never runs.
 */
package it.iol.mail.ui.listing

import androidx.lifecycle.viewModelScope
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import kotlinx.coroutines.launch

internal fun NewListingViewModel.getFolderTypeServerId(folderId: Long?, onResult: (FolderTypeServerId) -> Unit) {
    viewModelScope.launch {
        if (folderId != null) {
            folderRepository.getFolderTypeServerId(folderId).also { result ->
                onResult(result)
            }
        }
    }
}
