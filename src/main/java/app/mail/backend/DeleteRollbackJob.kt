/*
 * Reverts a failed permanent deletion. If the operation carries message ids, their to-be-deleted
 * flag is cleared; otherwise, if the folder is found, the flag is cleared for the whole folder;
 * otherwise deleteAllMessageDeleted runs and matching attachment files are removed. Listed folders
 * have their deleted flag cleared only when no message ids were given. An error sync result
 * carrying the original exception is then published.
 */
package app.mail.backend

import ui2.SyncResult
import app.message.loader.MessageHtmlUtils
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeletePermanently
import it.iol.mail.data.MoveExceptionBE
import it.iol.mail.data.source.local.database.entities.User

/**
 * Rollback handler for [BEOperationDeletePermanently]: clears the deletion flags again, then
 * publishes a `SyncResult.Error` wrapping a [MoveExceptionBE].
 */
class DeleteRollbackJob(
    private val engine: MailEngine2,
    private val user: User,
    private val operation: BEOperationDeletePermanently,
    private val error: Exception,
) {
    suspend fun execute() {
        val folder = engine.folderRepository.getFolder(user.uuid, operation.folderServerId)
        val targetIds = operation.messageIds
        // Branch order matters: message ids take precedence even when the folder also exists.
        when {
            targetIds != null -> engine.messageRepository.setMessagesToBeDeleted(
                targetIds,
                false,
            )

            folder != null -> engine.messageRepository.setAllMessagesToDeleted(folder.id, false)
            else -> {
                // The file ids are read before deleteAllMessageDeleted runs.
                val filesId = engine.messageRepository.getAllMessagePartsFileForDelete(
                    operation.folderServerId,
                    user.uuid,
                )
                engine.messageRepository.deleteAllMessageDeleted(operation.folderServerId, user.uuid)
                val context = engine.context
                for (fileId in filesId) {
                    // Ids equal to -1 are skipped without any file lookup.
                    if (fileId.toLong() == -1L) continue
                    val attachmentFile = MessageHtmlUtils.getAttachmentFile(context, user.uuid, fileId.toLong().toString())
                    if (attachmentFile.exists()) {
                        attachmentFile.delete()
                    }
                }
            }
        }
        // Folder flags are only restored when the operation carried no message ids
        if (targetIds == null) {
            operation.folderIds?.let {
                val folders = engine.folderRepository.getFolders(user.uuid, it)
                engine.folderRepository.setFoldersDeleted(folders.map { f -> f.id }, false)
            }
        }
        // The folder type is null when the folder lookup found nothing.
        engine.syncResultEvents.i(
            SyncResult.Error(operation.operationId, MoveExceptionBE(operation.messageIds, error, folder?.type), user.uuid),
        )
    }
}
