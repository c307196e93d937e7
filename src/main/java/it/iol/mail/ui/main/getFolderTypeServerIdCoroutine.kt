package it.iol.mail.ui.main

import it.iol.mail.data.source.local.database.entities.FolderTypeServerId

/**
 * Coroutine per la lettura del folder type.
 */
suspend fun getFolderTypeServerIdCoroutine(
    folderId: Long?,
    model: MainViewModel,
    onResult: (FolderTypeServerId) -> Unit
) {
    // A null folderId skips the lookup, and onResult is never called; nor is it for a folder that
    // is not stored.
    folderId?.let {
        model.folderRepository.getFolderTypeServerId(
            folderId = it
        )?.let(onResult)
    }
}
