/*
 * Removes the FLAGGED flag from the given messages in one folder, matching the marking coroutine
 * except that it passes false to the engine's set-or-remove call.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import com.melletix.k9.mail.Flag
import it.iol.mail.domain.FolderServerId

class MarkNotFavoritesCoroutine(
    private val engine: MailEngine,
    private val folderId: FolderServerId,
    private val messageIds: List<Long>,
    private val onSuccess: () -> Unit,
    private val onError: (e: Exception) -> Unit
) {

    suspend operator fun invoke() {
        engine.setOrRemoveFlagOnMails(
            folderId, messageIds, Flag.FLAGGED, false,
            onSuccess, onError
        )
    }
}
