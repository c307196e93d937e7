package app.mail.backend

import com.melletix.k9.mail.store.imap.ImapMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.Job

/**
 * Hands on the new messages that a refresh of a user's folder found (NewMessagesProcessor notifies the unread ones).
 */
internal interface MessageDeleteSource {
    /**
     * messages are the new messages of folderId for this user, as a refresh found them.
     */
    fun deleteMessagesFlow(
        user: User,
        folderId: FolderServerId,
        messages: List<ImapMessage>,
    ): Job
}
