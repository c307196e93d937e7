package operations

import app.folder.FolderType
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import it.iol.mail.backend.BackendManager
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.message.OutboxStateRepository
import it.iol.mail.data.source.local.database.entities.OutboxState
import it.iol.mail.data.source.local.database.entities.User
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Sends a message through the user's outgoing server and stores its copy in the sent folder; a
 * message that fails to go out waits in the outbox (its row, its outbox state and the listing's
 * row), where a resend takes it.
 */
class SendOperation(
    private val backendManager: BackendManager,
    private val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val outboxStateRepository: OutboxStateRepository,
    private val messageLoader: MessageLoader,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * progress gets the command id (-1: sent at once, no queued command) and the message's uid as
     * a number (-1 when it has none); failure gets what stopped the send.
     */
    suspend fun send(message: Message, user: User, progress: (Long, Long) -> Unit, failure: (Exception) -> Unit) {
        var delivered = false
        try {
            withContext(Dispatchers.IO) {
                val backend = backendManager.getBackend(user)
                backend.sendMessage(message)
                delivered = true
                // Sent: its copy goes up to the sent folder, whose sync lists it; a copy that fails
                // to go up leaves the send as it is.
                try {
                    folderRepository.getFolderByType(user.uuid, FolderType.SENT)?.serverId?.let { sent ->
                        message.setFlag(Flag.SEEN, true)
                        backend.appendMessage(sent.rawValue, message)
                        backend.syncFolder(sent.rawValue)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "The sent copy was not stored")
                }
            }
            progress(-1L, message.uid?.toLongOrNull() ?: -1L)
        } catch (e: Exception) {
            if (delivered) throw e
            folderRepository.getFolderByType(user.uuid, FolderType.OUTBOX)?.let { outbox ->
                message.internalDate = Date()
                val local = messageLoader.buildLocalMessageExtended(message, outbox.id, user.uuid, false, null).apply { isBodyLoaded = true }
                outboxStateRepository.insert(OutboxState(user.id, messageRepository.insert(local)))
                iolMessageRepository.insert(local.apply { populateForUpload() }.toIOLMessage())
            }
            failure(e)
        }
    }
}
