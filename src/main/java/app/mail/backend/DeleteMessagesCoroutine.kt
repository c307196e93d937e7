/*
 * Deletes a batch of messages by resolving the owning user from the first message id, looking up
 * that user's trash folder and handing everything to the engine's folder refresh with
 * deleteAllMessages set. Failures inside the try block are logged and reported through onError.
 */
package app.mail.backend

import app.folder.FolderType
import app.logging.Logger2
import it.iol.mail.backend.NotFoundException
import it.iol.mail.domain.FolderServerId

internal suspend fun deleteMessages(
    messageIds: List<Long>, engine: MailEngine2, folderId: FolderServerId, onSuccess: (List<Long>, Long) -> Unit, onError: (Exception) -> Unit
) {
    // Only the first id is used to find the user, so the batch is treated as belonging to one
    // user. An empty list leaves user null. This lookup sits outside the try, so its exceptions
    // reach the caller, not onError.
    val user = messageIds.firstOrNull()?.let { messageId ->
        engine.messageRepository.getUserFromId(messageId)
    }
    try {
        // A null user throws IllegalArgumentException here, which the catch below turns into an
        // onError call.
        requireNotNull(user)
        val folderTrash = engine.folderRepository.getServerIdByType(user.uuid, FolderType.TRASH)
            ?: throw NotFoundException("Folder trash not found")
        engine.refreshFolder(
            folderId = folderId,
            folderDeleteId = folderTrash,
            user = user,
            messageIds = messageIds,
            onError = onError,
            onSuccess = onSuccess,
            deleteAllMessages = true
        )
    } catch (e: Exception) {
        Logger2.e("Failed to delete messages", e)
        onError(e)
    }
}
