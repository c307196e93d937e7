package commands

import com.melletix.k9.mail.BodyFactory
import com.melletix.k9.mail.ImapFolderListener
import com.melletix.k9.mail.Part
import com.melletix.k9.mailstore.BinaryMemoryBody
import it.iol.mail.backend.BackendManager
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Downloads the body of a part of a message from the server, one download at a time
 * (downloadLimiter: whoever clears the pending downloads waits for the running one).
 */
class BodyDownloadOperation(private val backendManager: BackendManager) {
    val downloadLimiter = Mutex()

    /** The bytes come as they are stored on the server, in their transfer encoding. */
    private val bodyFactory = BodyFactory { encoding, _, input -> BinaryMemoryBody(input.readBytes(), encoding ?: "7bit") }

    /**
     * onProgress gets the id the server reports progress for; onComplete gets the part, its body
     * now set, and the mode; onError runs when the server could not give the part.
     */
    suspend fun download(
        user: User,
        mode: DownloadRequest.Mode,
        folderId: FolderServerId,
        message: LocalMessage,
        part: Part,
        onProgress: (Any?) -> Unit,
        onError: () -> Unit,
        onComplete: (Any?, Any?) -> Unit
    ) {
        downloadLimiter.withLock {
            try {
                withContext(Dispatchers.IO) {
                    backendManager.getBackend(user).fetchPart(
                        folderId.rawValue, message.uid.toString(), part, bodyFactory, ImapFolderListener { onProgress(it) }
                    )
                }
            } catch (e: Exception) {
                onError()
                return
            }
            onComplete(part, mode)
        }
    }
}
