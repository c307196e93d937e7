/*
 * Declares callbacks that sync code invokes to report folder and message events, such as start,
 * progress, errors, search results, new or deleted messages and completion. filterShimmerMessages
 * is the only member that returns a value, a pair of string sets; every other method returns Unit.
 * Methods annotated with @Throws declare InterruptedException, so Java callers must catch it or
 * pass it on.
 */
package com.melletix.k9.backend.api

import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.internet.ShimmerMessageBE

interface SyncListener {
    fun onSyncStarted(folderServerId: String)
    fun onFolderRefreshed(folderServerId: String)
    @Throws(InterruptedException::class)
    fun onSyncMessageCount(smartboxTag: String?, smartboxExcluded: String, totalEmails: Int)
    fun onMessageSynced(folderServerId: String, messageServerId: String)
    fun onSyncProgress(folderServerId: String, completed: Int, total: Int)
    @Throws(InterruptedException::class)
    fun onSyncError(
        folderServerId: String,
        smartboxTag: String?,
        smartboxExcluded: String,
        message: String,
        exception: Exception?
    )

    @Throws(InterruptedException::class)
    fun onSearchResults(
        folderServerId: String,
        smartboxTag: String?,
        smartboxExcluded: String,
        totalEmails: Int,
        timestamp: Long,
        moreMessages: BackendFolder.MoreMessages,
        lastSearchDate: Long
    )

    @Throws(InterruptedException::class)
    fun onNewMessageReceived(
        userUuid: String,
        folderServerId: String,
        messageServerId: String,
        isOldMessage: Boolean
    )

    fun onMessageDeleted(folderServerId: String, messageServerId: String)
    @Throws(InterruptedException::class)
    fun onSyncCompleted()
    /**
     * Either id may be null on its own, so implementations must handle each absence separately.
     */
    fun onMessageIdsUpdated(threadedMessageId: Long?, notThreadedMessageId: Long?)

    @Throws(InterruptedException::class)
    fun onFolderStatus(folderServerId: String, unreadMessageCount: Int, totalMessages: Int)
    /**
     * Beyond InterruptedException, this method may also throw MessagingException; it receives the
     * message list together with a virtual-folder flag and id.
     */
    @Throws(MessagingException::class, InterruptedException::class)
    fun filterShimmerMessages(
        shimmerMessages: List<ShimmerMessageBE>,
        isVirtual: Boolean,
        virtualFolderId: Long
    ): Pair<Set<String>, Set<String>>
    @Throws(InterruptedException::class)
    fun onFolderSyncFinished(folderServerId:String)
}
