package engine

import app.folder.FolderType
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationAppend
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteTrashSpam
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationReplace
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSend
import it.iol.mail.backend.controller.PendingCommandSerializer
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The outbox's second chances: a message that failed to go out is queued to be sent again, and a
 * draft just saved is taken back. Both go through the engine's pending commands; the screens run
 * the queue when these report success.
 */
class OutboxSender(private val engine: MailEngine) {
    /** The screens launch in this scope, so a resend outlives the screen that asked for it. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Queues the stored message to be sent; onSuccess gets the id of the queued command. The
     * outbox's unread count is read anew whatever the outcome.
     */
    suspend fun resend(messageId: Long, user: User, onSuccess: (Long) -> Unit, onError: (Exception) -> Unit) {
        try {
            engine.messageRepository.getMessageFromId(messageId) ?: throw NotFoundException("Message not found")
            val commandId = engine.folderCommands.get().insertPendingCommand(user, BEOperationSend(messageId))
            onSuccess(commandId)
        } catch (exception: Exception) {
            onError(exception)
        } finally {
            engine.folderRepository.getFolderByType(user.uuid, FolderType.OUTBOX)?.let {
                engine.folderRepository.updateUnreadCount(it.id, it.type)
            }
        }
    }

    /**
     * Takes back the draft just saved under messageId: an upload of it still queued leaves the
     * queue, and the draft leaves the database; when it already stands on the server, its removal
     * from the drafts folder is queued.
     */
    suspend fun revertDraft(user: User, messageId: Long, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
        try {
            val message = engine.messageRepository.getMessageFromId(messageId) ?: throw NotFoundException("Draft not found")
            for (command in engine.pendingCommandRepository.getNextPendingCommands()) {
                if (command.userid != user.id) continue
                val operation = PendingCommandSerializer.deserialize(engine.moshi, command)
                val uploads = (operation is BEOperationAppend && operation.uploadMessageId == messageId) ||
                    (operation is BEOperationReplace && operation.uploadMessageId == messageId)
                if (uploads) {
                    engine.pendingCommandRepository.delete(command)
                }
            }
            val folder = engine.folderRepository.getFolderFromId(message.folderId)
            val serverId = folder?.serverId
            if (message.uid > 0 && serverId != null) {
                engine.messageRepository.setMessagesDeleted(listOf(messageId), true)
                engine.folderCommands.get().insertPendingCommand(
                    user, BEOperationDeleteTrashSpam(serverId.rawValue, null, listOf(messageId))
                )
            } else {
                engine.messageRepository.deleteMessageFromId(messageId)
                message.userUuid?.let { engine.deleteMessageParts(message.messagePartId, it) }
            }
            folder?.let { engine.folderRepository.updateUnreadCount(it.id, it.type) }
            onSuccess()
        } catch (exception: Exception) {
            onError(exception)
        }
    }
}
