/*
 * Collects messagesFlow with a MessagesCollector and suspends while collection runs. When
 * messagesFlow is null, it returns immediately.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.User
import app.folder.FolderType

/**
 * Observe messages.
 */
suspend fun FolderViewModel.observeMessages(
    user: User,
    localOnly: Boolean,
    folderId: Long,
    folderType: FolderType
) {
    messagesFlow?.collect(MessagesCollector(this, user, localOnly, folderId, folderType))
}
