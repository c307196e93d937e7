/*
 * Responds to a folder status change by finding the local folder for the listener's current user
 * and asking the listener's callback to fetch a page, with arguments that depend on the folder
 * type. Nothing is fetched when there is no user, no matching folder or no callback.
 */
package ui2

import app.folder.FolderType
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.withContext

class FolderStatusChangedCoroutine(
    private val listener: IolFetchMessageCommand,
    private val folderName: String,
    private val unreadCount: Int,
    private val messageCount: Int
) {
    suspend operator fun invoke() {
        withContext(listener.scope.coroutineContext) {
            val user = listener.user ?: return@withContext
            val folder =
                listener.folderRepository.getFolder(user.uuid, folderName.toFolderServerId()
                ) ?: return@withContext
            val listenerCallback = listener.listener ?: return@withContext
            // Drafts, spam and trash pass the unread count and null; every other type passes null
            // and the message count. Only spam and trash pass true as the final flag.
            when (folder.type) {
                FolderType.DRAFTS -> {
                    listenerCallback.fetchMessagesPage(
                        folder,
                        unreadCount,
                        null,
                        isLocalSearch = false
                    )
                }

                FolderType.SPAM, FolderType.TRASH -> {
                    listenerCallback.fetchMessagesPage(folder, unreadCount, null, true)
                }

                else -> {
                    listenerCallback.fetchMessagesPage(folder, null, messageCount, false)
                }
            }
        }
    }
}
