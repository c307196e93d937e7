/*
 * Forwards sync callbacks from the store to the owning command's listener. Errors and completion
 * both go through fetchFolderMessages as a SyncResult tagged with the current fetch operation id,
 * or 0 when there is none. Folder status changes run FolderStatusChangedCoroutine. The remaining
 * callbacks are ignored.
 */
package ui2

import kotlinx.coroutines.runBlocking
import logging.Logger2
import mail.search.LocalStore
import mail.search.SyncListener

internal class FetchMessageListener(
    private val owner: IolFetchMessageCommand,
) : SyncListener {
    override fun onError(e: Exception) {
        Logger2.instance.javaClass
        // If the owner has no listener nothing is reported, and the request id may be null when no
        // fetch operation is set.
        owner.listener?.fetchFolderMessages(
            owner.user,
            owner.fetchOperation?.requestId,
            SyncResult.Error(owner.fetchOperation?.id ?: 0L, e, null)
        )
    }

    override fun folderStatusChanged(messageCount: Int, unreadCount: Int, folderName: String) {
        Logger2.instance.javaClass
        // runBlocking holds the callback thread until the coroutine finishes; arguments go in as
        // folder name, unread count, then message count, unlike this method's order.
        runBlocking { FolderStatusChangedCoroutine(owner, folderName, unreadCount, messageCount)() }
    }

    override fun folderCountChanged(count: Int) = Unit

    override fun onSyncComplete() {
        Logger2.instance.javaClass
        owner.listener?.fetchFolderMessages(
            owner.user,
            owner.fetchOperation?.requestId,
            SyncResult.Success(
                owner.fetchOperation?.id ?: 0L
            )
        )
    }

    override fun onMessageStateChanged(value: Int, id: Long, state: LocalStore.TriState, timestamp: Long) = Unit

    override fun onFolderRenamed(first: String, second: String, third: String) = Unit

    override fun onFinished() = Unit
}
