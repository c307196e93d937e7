/*
 * For each IMAP message in the list, finds its stored copy in the user's folder and passes it to
 * the notification listener if the manager's filter allows it. The top-level function builds the
 * job and runs it at once. The job gets its repositories, filter, listener and message list from
 * the NewMessagesProcessor. An empty list or a folder that is not stored ends the run with no
 * notification.
 */
package app.mail.backend

import com.melletix.k9.mail.store.imap.ImapMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

private class CreateNotificationJob(
    private val messageList: List<ImapMessage>,
    private val manager: NewMessagesProcessor,
    private val user: User,
    private val folderServerId: FolderServerId,
) {
    suspend fun run() {
        if (messageList.isEmpty()) return
        val folder = manager.folderRepository.get().getFolder(user.uuid, folderServerId) ?: return

        // A message with no stored copy for its uid is skipped without notifying.
        messageList.forEach { remoteMessage ->
            manager.messageRepository
                .get()
                .getMessage(
                    folderId = folder.id,
                    uid = remoteMessage.uid.toLong(),
                )?.let { message ->
                    if (manager.notificationFilter.shouldNotify(user, message)) {
                        // Read again for each message that passes the filter, so each notification
                        // gets the current list.
                        val allMessages = manager.messages.get()
                        manager.notificationListener.notifyNewMessage(user, folder, message, allMessages)
                    }
                }
        }
    }
}

/** Notifies the new unread messages of a user's folder that are stored and pass the manager's filter. */
internal suspend fun createNotificationJob(
    notReadMessages: List<ImapMessage>,
    foldersInfoProvider: NewMessagesProcessor,
    user: User,
    folderServerId: FolderServerId,
) = CreateNotificationJob(notReadMessages, foldersInfoProvider, user, folderServerId).run()
