/*
 * Undoes the local effects of a permanent delete that failed on the server, then reports the
 * failure. When the operation lists message ids, only those messages lose their deleted flag.
 * Otherwise the folder is restored if it still exists locally, or its flagged messages and their
 * attachment files are purged if it does not, and any folders the operation names are unflagged. A
 * SyncResult.Error carrying the operation id, a MoveExceptionBE and the user uuid is published
 * last.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import ui2.SyncResult
import app.message.loader.getAttachmentFile
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeletePermanently
import it.iol.mail.data.MoveExceptionBE
import it.iol.mail.data.source.local.database.entities.User

class DeleteRollbackAction(
    private val engine: MailEngine,
    private val user: User,
    private val operation: BEOperationDeletePermanently,
    private val exception: Exception
) {

    suspend operator fun invoke() {
        // Looked up first so its type can go into the error even when the folder is gone, in which
        // case it is null.
        val folder = engine.folderRepository.getFolder(user.uuid, operation.folderServerId)

        operation.messageIds?.let {
            engine.messageRepository.setMessagesDeleted(
                it,
                false
            )
        } ?: run {
            if(folder != null) {
                engine.messageRepository.setAllMessagesToDeleted(folder.id, false)
            } else {
                // With no local folder there is nothing to unflag, so the part file ids are read
                // first, then the flagged rows are removed, then each matching attachment file is
                // deleted if present.
                engine.messageRepository.getAllMessagePartsFileForDelete(
                    operation.folderServerId,
                    user.uuid
                ).let { attachmentsId ->
                    engine.messageRepository.deleteAllMessageDeleted(
                        operation.folderServerId,
                        user.uuid
                    )
                    for (id in attachmentsId) {
                        // -1 is not a real part id and is skipped
                        if (id == -1L) continue
                        val attachmentFile = getAttachmentFile(
                            engine.context,
                            user.uuid,
                            id.toString()
                        )
                        if(attachmentFile.exists()) attachmentFile.delete()
                    }
                }
            }
            operation.folderServerIds?.let { folderServerIds ->
                engine.folderRepository.setFoldersDeleted(
                    engine.folderRepository.getFolders(user.uuid, folderServerIds).map {
                        it.id
                    }, false
                )
            }
        }

        engine.syncResultLiveData.value = SyncResult.Error(
            operation.id,
            MoveExceptionBE(operation.messageIds,
                exception,
                folder?.type
            ),
            user.uuid
        )
    }


}
