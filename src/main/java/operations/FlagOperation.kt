package operations

import com.melletix.k9.mail.Flag
import it.iol.mail.backend.BackendManager
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets or clears a flag (read, starred...) on messages of one folder on the server.
 */
class FlagOperation(
    private val backendManager: BackendManager,
    private val messageRepository: MessageRepository
) {
    /**
     * onStart runs before the server is asked; callback gets null on success, else the failure.
     * Without a user nothing is done.
     */
    suspend fun execute(
        flag: Flag,
        user: User?,
        folderId: FolderServerId,
        ids: List<Long>,
        onStart: () -> Unit,
        callback: (Exception?) -> Unit,
        set: Boolean
    ) {
        if (user == null) return
        onStart()
        try {
            val uids = messageRepository.getMessageFromIds(ids).mapNotNull { it?.uid?.toString() }
            withContext(Dispatchers.IO) {
                backendManager.getBackend(user).setMessagesFlag(folderId.rawValue, uids, flag, set)
            }
            callback(null)
        } catch (e: Exception) {
            callback(e)
        }
    }
}
