/*
 * Records a completed folder sync by handing the user's id, the timestamp, folder name, token and
 * the operation's folder id to the sync info repository.
 */
package it.iol.mail.backend.command

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User

class FinishSyncInnerCoroutine (
    private val sync: CommandSync,
    val user: User,
    val timestamp: Long,
    val folderName: String,
    val token: String,
    val operation: MessagingControllerCommands.BEOperationSync
    ) {
    suspend operator fun invoke() {
        // Only folderId is read from the operation.
        sync.syncInfoRepository.updateSyncInfo(user.userId, timestamp, folderName, token, operation.folderId)
    }
}
