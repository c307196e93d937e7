package it.iol.mail.ui.folder

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.User

/**
 * Observe messages sync
 * @param localOnly if true skip the mailbox synchronization and only clear a pending first sync
 */
private suspend fun FolderViewModel.observeMessagesSync(
    localOnly: Boolean,
    user: User,
    folderId: Long,
    folderType: FolderType
) {
    if (!localOnly) {
        synchronizeMailboxOnce(user, folderId, folderType)
    } else if (firstSync.isPending) {
        firstSync.update(false)
    }
}
