/*
 * Gives callers that must pass a SyncListener one with no reaction to any callback.
 * filterShimmerMessages is its only member that returns a value.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.backend.api.BackendFolder
import com.melletix.k9.backend.api.SyncListener
import com.melletix.k9.mail.internet.ShimmerMessageBE

/**
 * Simple implementation of the SyncListener interface that ignores all notifications.
 */
class SimpleSyncListener : SyncListener {
    /**
     * Each callback has an empty body and ignores its arguments, so sync code may call them in any
     * order and any number of times with no effect.
     */
    override fun onSyncStarted(folderServerId: String) {}
    override fun onSyncProgress(folderServerId: String,completed: Int,total: Int) {}
    override fun onSyncMessageCount(smartboxTag: String?, smartboxExcluded: String, totalEmails: Int) {}
    override fun onMessageSynced(folderServerId: String, messageServerId: String) {}
    override fun onMessageDeleted(folderServerId: String, messageServerId: String) {}
    override fun onSyncCompleted() {}
    override fun onFolderRefreshed(folderServerId: String) {}
    override fun onFolderSyncFinished(folderServerId: String) {}
    /**
     * The message and exception are dropped, so nothing records a failed sync while this listener
     * is in use.
     */
    override fun onSyncError(folderServerId: String, smartboxTag: String?, smartboxExcluded: String, message: String, exception: Exception?) {}
    override fun onFolderStatus(folderServerId: String, unreadMessageCount: Int, totalMessages: Int) {}
    /**
     * Search totals, timestamps and the MoreMessages value are discarded, so no paging state is
     * kept here.
     */
    override fun onSearchResults(
        folderServerId: String,
        smartboxTag: String?,
        smartboxExcluded: String,
        totalEmails: Int,
        timestamp: Long,
        moreMessages: BackendFolder.MoreMessages,
        lastSearchDate: Long,
    ) {}
    override fun filterShimmerMessages(
        shimmerMessages: List<ShimmerMessageBE>,
        isVirtual: Boolean,
        virtualFolderId: Long,
    ): Pair<Set<String>, Set<String>> {
        // Both sets are empty for any input, so a caller using this listener gets no IDs back from
        // either set, whatever shimmerMessages, isVirtual or virtualFolderId hold.
        return Pair(emptySet(), emptySet())
    }

    override fun onNewMessageReceived(userUuid: String, folderServerId: String, messageServerId: String, isOldMessage: Boolean) {}
    override fun onMessageIdsUpdated(threadedMessageId: Long?, notThreadedMessageId: Long?) {}
}
