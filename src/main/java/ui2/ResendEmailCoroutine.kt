/*
 * Sends a stored message again by wrapping its id in BEOperationSend and refreshes the outbox
 * unread count afterward.
 */
package ui2

import app.folder.FolderType
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User

suspend fun resendEmailCoroutine(
    messageId: Long,
    commandUploadMessage: CommandUploadMessage,
    user: User,
    onSuccess: (Long) -> Unit,
    onError: (Exception) -> Unit
) {
    // An exception thrown by onSuccess is caught here as well, so onError can run after onSuccess.
    try {
        val resendResponse = commandUploadMessage.sendOperation(
            user,
            MessagingControllerCommands.BEOperationSend(messageId)
        )
        onSuccess(resendResponse)
    } catch (exception: Exception) {
        onError(exception)
    } finally {
        // The outbox unread count is refreshed whatever the outcome of the send.
        val outboxFolder =
            commandUploadMessage.folderRepository.getFolderByType(user.uuid, FolderType.OUTBOX)
        // A Throwable that is not an Exception skips onError, but this refresh still runs before
        // the Throwable propagates.
        commandUploadMessage.folderRepository.updateUnreadCount(
            outboxFolder.id,
            outboxFolder.type
        )
    }
}
