/*
 * Looks up a folder's type and server id and passes it to onResult; a null folderId skips the
 * callback.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.FolderTypeServerId

/**
 * Get folder type and server id.
 */
suspend fun FolderViewModel.getFolderTypeServerId(folderId: Long?, onResult: (FolderTypeServerId?) -> Unit) {
    folderId?.let {
        val value = folderRepository.getFolderTypeServerId(it)
        onResult(value)
    }
}
