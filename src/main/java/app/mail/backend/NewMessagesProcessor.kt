/*
 * Takes messages fetched for a folder and keeps those without the SEEN flag. It then launches a
 * coroutine on the IO dispatcher that passes them to createNotificationJob, with this object as
 * the folder info provider. The returned Job lets the caller wait for or cancel that work.
 */
package app.mail.backend

import app.inject.InjectDelegate
import app.logging.Logger2
import com.melletix.k9.mail.store.imap.ImapMessage
import app.notification.DefaultNotificationFilter
import app.notification.NotificationListener
import com.melletix.k9.mail.Flag
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Messages
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewMessagesProcessor(
    val folderRepository: InjectDelegate<FolderRepository>,
    val messages: InjectDelegate<Messages>,
    val messageRepository: InjectDelegate<IOLMessageRepository>,
    val notificationListener: NotificationListener,
) : MessageDeleteSource {
    /**
     * Owned by this object and not cancelled here, so launched jobs outlive the call that starts
     * them.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    val notificationFilter = DefaultNotificationFilter

    override fun deleteMessagesFlow(
        message: User,
        folderServerId: FolderServerId,
        messages: List<ImapMessage>,
    ): Job {
        // Filtering runs on the caller's thread before launch, so the coroutine receives a fixed
        // list.
        val notReadMessages = messages.filter { !it.isSet(Flag.SEEN) }
        // Logs the count of all messages alongside the unread list itself.
        Logger2.debug("Got ${messages.size} new messages - notReadMessages $notReadMessages")

        return scope.launch {
            createNotificationJob(
                notReadMessages = notReadMessages,
                foldersInfoProvider = this@NewMessagesProcessor,
                user = message,
                folderServerId = folderServerId,
            )
        }
    }
}
