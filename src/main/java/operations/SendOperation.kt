package operations

import com.melletix.k9.mail.Message
import it.iol.mail.backend.BackendManager
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Sends a message through the user's outgoing server.
 */
class SendOperation(private val backendManager: BackendManager) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * progress gets the command id (-1: sent at once, no queued command) and the message's uid as
     * a number (-1 when it has none); failure gets what stopped the send.
     */
    suspend fun send(message: Message, user: User, progress: (Long, Long) -> Unit, failure: (Exception) -> Unit) {
        try {
            withContext(Dispatchers.IO) {
                backendManager.getBackend(user).sendMessage(message)
            }
            progress(-1L, message.uid?.toLongOrNull() ?: -1L)
        } catch (e: Exception) {
            failure(e)
        }
    }
}
