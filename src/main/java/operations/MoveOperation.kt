package operations

import it.iol.mail.backend.BackendManager
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Moves messages from one folder to another on the server, then drops them from the source
 * folder in the database (the target's sync brings them in there).
 */
class MoveOperation(
    private val backendManager: BackendManager,
    private val messageRepository: MessageRepository
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * callback gets the number of moved messages; onError gets the ids and the failure.
     */
    suspend fun move(
        user: User,
        ids: List<Long>,
        targetFolderId: FolderServerId,
        callback: (Any?) -> Unit,
        silent: Boolean,
        sourceFolderId: FolderServerId,
        onError: (Any?, Any?) -> Unit
    ) {
        try {
            val messages = messageRepository.getMessageFromIds(ids).filterNotNull()
            withContext(Dispatchers.IO) {
                backendManager.getBackend(user).moveOrCopyMessages(
                    sourceFolderId.rawValue, targetFolderId.rawValue, messages.map { it.uid.toString() }
                )?.exception?.let { throw it }
            }
            for (message in messages) {
                messageRepository.deleteMessageFromId(message.id)
            }
            callback(messages.size)
        } catch (e: Exception) {
            onError(ids, e)
        }
    }
}
