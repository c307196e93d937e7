package operations

import it.iol.mail.backend.BackendManager
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes messages for good on the server (flag deleted and expunge) and from the database; or
 * empties a whole folder (trash, spam).
 */
class DeleteOperation(
    private val backendManager: BackendManager,
    private val messageRepository: MessageRepository
) {
    suspend fun delete(user: User, folderId: FolderServerId, ids: List<Long>) {
        val messages = messageRepository.getMessageFromIds(ids).filterNotNull()
        withContext(Dispatchers.IO) {
            backendManager.getBackend(user).deleteMessages(folderId.rawValue, messages.map { it.uid.toString() })
        }
        for (message in messages) {
            messageRepository.deleteMessageFromId(message.id)
        }
    }

    suspend fun deleteAll(user: User, folderId: FolderServerId) {
        withContext(Dispatchers.IO) {
            backendManager.getBackend(user).deleteAllMessages(folderId.rawValue)
        }
    }
}
