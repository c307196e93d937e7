/*
 * Marks a fixed list of messages in one folder as read by having the engine set the SEEN flag to
 * true, passing the caller's success and error callbacks through unchanged.
 */
package app.mail.backend

import com.melletix.k9.mail.Flag
import it.iol.mail.domain.FolderServerId

class MarkMessagesAsReadAction(
    private val engine: IOLMailEngine,
    private val folderId: FolderServerId,
    private val messageIds: List<Long>,
    private val onSuccess: () -> Unit,
    private val onError: (Exception) -> Unit
) {

    suspend fun run() {
        engine.setOrRemoveFlagOnMails(
            folderServerId = folderId,
            messageIds = messageIds,
            flag = Flag.SEEN,
            newState = true,
            onSuccess = onSuccess,
            onError = onError
        )
    }
}
