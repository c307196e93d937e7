package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

class IolMarkReadUnreadCoroutine(
    private val engine: MailEngine,
    private val user: User,
    private val folderServerId: FolderServerId?,
    private val messageIds: List<Long>,
    private val targetFolder: com.melletix.k9.mail.p_2,
    private val markAsRead: Boolean,
    private val onSuccess: () -> Unit,
    private val onFailure: (Exception) -> Unit
) {
    /**
     * Forwards every constructor argument unchanged to the engine, so the call can be held now and
     * run later.
     */
    suspend operator fun invoke() {
        engine.markMessagesAsReadUnread(user, folderServerId, messageIds, targetFolder, markAsRead, onSuccess, onFailure)
    }
}
