/*
 * Undoes the local deleted marks after a failed trash or spam delete. It then reports an error
 * result for the pending command. If message ids are given, only those messages are unflagged.
 * Otherwise the whole folder is restored, either by its local id or by server id when no local row
 * exists. Subfolders are also restored in that case. The error result always carries the message
 * ids, the original exception and the folder path.
 */
package it.iol.mail.backend

import it.iol.mail.backend.command.OperationResult
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.MoveExceptionBE
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User

class DeleteRollbackAction(
    private val engine: MailEngine,
    private val user: User,
    private val operation: MessagingControllerCommands.BEOperationDeleteTrashSpam,
    private val exception: Exception
) {

    suspend operator fun invoke() {
        val folder = engine.folderRepository.getFolderByServerId(user.uuid, operation.folderServerId)
        // An explicit id list means only those messages were marked. The folder and its subfolders
        // are left untouched.
        if (operation.messageIds != null) {
            engine.messageRepository.setMessagesDeleted(
                operation.messageIds,
                false
            )
        } else {
            if (folder?.id != null) {
                engine.messageRepository.setFolderMessagesDeleted(folder.id, false)
            } else {
                // Without a local folder row, the messages are looked up by server id. The list is
                // read before the restore so the change notification can name them.
                val uidList =
                    engine.messageRepository.getMessagesByFolder(
                        operation.folderServerId,
                        user.uuid
                    )
                engine.messageRepository.restoreMessagesByFolder(
                    operation.folderServerId,
                    user.uuid
                )
                MailEngine.notifyMessagesChanged(engine.context, user.uuid, uidList)
            }

            // Subfolders are restored only in the whole-folder branch, never when explicit message
            // ids were given.
            if (operation.subFolderServerIds != null) {
                val subfolders: List<Folder> = engine.folderRepository.getFoldersByServerIds(
                    user.uuid,
                    operation.subFolderServerIds,
                )
                val subfolderIds = subfolders.map { folder -> folder.id }
                engine.folderRepository.setFoldersDeleted(subfolderIds, false)
            }
        }

        // The path stays null when no local folder matched the server id.
        val path: String? = folder?.serverId
        engine.resultLiveData.k(
            OperationResult.Error(
                operation.pendingCommandId,
                MoveExceptionBE(operation.messageIds, exception, path),
                user.uuid
            )
        )
    }
}
