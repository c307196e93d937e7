/*
 * Reacts to each emitted message list by starting or ending synchronization. It then publishes the
 * list unless the view model blocks it.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.flow.FlowCollector
import app.folder.FolderType

/**
 * Flow collector for messages updates.
 */
class MessagesCollector(
    private val model: FolderViewModel,
    private val user: User,
    private val localOnly: Boolean,
    private val folderId: Long,
    private val folderType: FolderType
) : FlowCollector<List<LocalMessage>> {

    override suspend fun emit(value: List<LocalMessage>) {
        // For a non-empty list, the mailbox is synchronized once unless localOnly is set. With
        // localOnly, a running first sync is only marked finished.
        if (value.isNotEmpty()) {
            if (!localOnly) {
                model.synchronizeMailboxOnce(user, folderId, folderType)
            } else if (model.firstSync.isRunning) {
                model.firstSync.setRunning(false)
            }
        } else {
            val user = model.userRepository.getUser(user.uuid)
            if (user != null && user.stared) {
                if (!localOnly) {
                    model.synchronizeMailboxOnce(this@MessagesCollector.user, folderId, folderType, true, true)
                } else if (model.firstSync.isRunning) {
                    model.firstSync.setRunning(false)
                }
            } else {
                return
            }
        }
        if (!model.blockPopulateMessages) {
            model._messages.postValue(value)
        }
    }
}
