package app.mail.backend

import it.iol.mail.backend.MailEngine
import com.melletix.k9.mail.Flag
import it.iol.mail.domain.FolderServerId

internal class MarkUnreadContinuation(
    private val engine: MailEngine,
    private val folderId: FolderServerId,
    private val uids: List<Long>,
    private val onSuccess: () -> Unit,
    private val onFailure: (Exception) -> Unit,
) {

    suspend operator fun invoke() {
        // Unread is expressed by clearing Flag.SEEN on every listed uid in folderId.
        engine.setOrRemoveFlagOnMails(folderId, uids, Flag.SEEN, false, onSuccess, onFailure)
    }
}
