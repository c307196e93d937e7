package app.mail.backend

import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

private class CreateNotificationJob(
    private val messageList: List<RemoteMessage2>,
    private val manager: NewMessagesProcessor,
    private val user: User,
    private val folderServerId: FolderServerId,
) {
    suspend fun run() {
        // Return early so an empty batch does no folder lookup.
        if (messageList.isEmpty()) return
        // If the folder is not stored locally for this user, no notifications are sent.
        val folder = manager.folderRepository.get().getFolder(user.uuid, folderServerId) ?: return

        // Remote messages with no local row are skipped.
        messageList.forEach { remoteMessage ->
            manager.messageRepository
                .get()
                .getMessage(
                    folderId = folder.id,
                    messageServerId = remoteMessage.uid.toLong(),
                )?.let { message ->
                    if (manager.errorHandler.shouldNotify(user, message)) {
                        // Fetched again for each message that passes shouldNotify.
                        val allMessages = manager.messages.get()
                        manager.dispatcher.dispatch(
                            user = user,
                            folder = folder,
                            message = message,
                            allMessages = allMessages,
                        )
                    }
                }
        }
    }
}
