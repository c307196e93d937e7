package it.iol.mail.backend.command

import android.content.Context
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.backend.controller.MessagingControllerCommands
import app.message.loader.MessageHtmlUtils
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.source.local.database.entities.PendingCommand
import it.iol.mail.data.source.local.database.entities.User

open class BaseCommand(
    val pendingCommandRepository: PendingCommandRepository,
    val messageRepository: Lazy<MessageRepository>,
    val context: Context,
    val moshi: Moshi
) {

    /**
     * Writes [newState] for the pending command to the local database, then stores [newState] on the command.
     */
    suspend fun setPendingCommandState(command: MessagingControllerCommands.BEOperation, newState: Int) {
        // The stored state is written by pendingCommandId before the in-memory command changes.
        pendingCommandRepository.updateCommandState(command.pendingCommandId, newState)

        command.commandState = newState
    }

    /**
     * Inserts a new pending operation in our local database.
     *
     * If we do not have a [User] we do not enqueue the command for later execution.
     */
    suspend fun insertPendingCommand(currentUser: User?, command: MessagingControllerCommands.BEOperation): Long {
        // -1 tells the caller that nothing was stored because there is no user.
        val user = currentUser ?: return -1

        // A new command is stored at state 0, with its payload serialized as JSON through moshi.
        val pendingCommand = PendingCommand(user.id, command.getOperationName(), command.toJson(moshi), 0)
        return pendingCommandRepository.insert(pendingCommand)
    }

    /**
     * For every message part of the specified [messagePartId], it deletes the corresponding file from disk.
     */
    suspend fun deleteMessagePartsFromDisk(userUuid: String, messagePartId: Long) {
        val messageParts = messageRepository.get().getMessagePartsWithLocation(messagePartId, 2).filterNotNull()
        for (messagePart in messageParts) {
            val attachmentFile = MessageHtmlUtils.getAttachmentFile(context, userUuid, messagePart.id.toString())
            // Parts with no file on disk are skipped, and the result of delete is not checked.
            if (attachmentFile.exists()) {
                attachmentFile.delete()
            }
        }
    }
}
