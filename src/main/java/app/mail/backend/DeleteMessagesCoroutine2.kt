/*
 * Deletes a batch of messages permanently from one server folder. It resolves the owning user from
 * the first id, finds that user's trash folder, then hands both to the engine along with the
 * caller's callbacks.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import app.folder.FolderType
import app.logging.Logger2
import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

internal class DeleteMessagesCoroutine2(
    private val messageIds: List<Long>,
    private val engine: MailEngine,
    private val folderId: FolderServerId,
    private val onDeleted: (List<Long>, Long) -> Unit,
    private val onError: (Exception) -> Unit,
) {
    suspend operator fun invoke() {
        // Resolve the owning user from the first message id
        val userForLog = if (messageIds.isNotEmpty()) {
            engine.messageRepository.getUserFromId(messageIds.firstOrNull()!!)
        } else null

        try {
            // An empty id list leaves the user null, so this throws IllegalArgumentException,
            // which the catch below logs and reports through onError.
            val user = requireNotNull(userForLog)
            // A user with no trash folder raises NotFoundException, which takes the same error
            // path.
            val trashId = engine.folderRepository.getServerIdByType(
                user.uuid,
                FolderType.TRASH,
            ) ?: throw NotFoundException("Folder trash not found")

            engine.deleteMessagesFromFolder(
                user,
                folderId,
                trashId,
                messageIds,
                onError,
                onDeleted,
                permanently = true,
            )
        } catch (e: Exception) {
            Logger2.error("Failed to delete messages", e)
            onError(e)
        }
    }
}
