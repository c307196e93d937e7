/*
 * Marks the given messages in one folder as flagged through the engine's setFlag, passing both
 * callbacks on so success or failure reaches the caller.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import com.melletix.k9.mail.Flag
import it.iol.mail.domain.FolderServerId

class MarkFavoritesCoroutine3(
    private val engine: MailEngine,
    private val folderId: FolderServerId,
    private val messageIds: List<Long>,
    private val onSuccess: () -> Unit,
    private val onError: (exception: Exception) -> Unit,
) {
    suspend operator fun invoke() {
        engine.setFlag(folderId, messageIds, Flag.FLAGGED, true, onSuccess, onError)
    }
}
