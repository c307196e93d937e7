package com.melletix.k9.backend.pop3

import androidx.lifecycle.LiveData

import com.melletix.k9.backend.api.Backend
import com.melletix.k9.backend.api.ShimmerVirtualListener
import com.melletix.k9.backend.api.SyncConfig
import com.melletix.k9.backend.api.SyncListener
import com.melletix.k9.mail.BodyFactory
import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.ImapFolderListener
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MoveOrCopyResponse
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.BEMessageInfoVirtual

/**
 * There are no constructor parameters or fields, so all instances behave alike and each call's
 * outcome depends only on which method is called, never on its arguments.
 */
class Pop3Backend : Backend {
    /**
     * Throws NullPointerException before reading any argument, so stopPendingSync, listener and
     * the paging values have no effect, and no listener callback fires.
     */
    override fun syncFolder(stopPendingSync: LiveData<List<Long>>?, currentOperationId: Long, userUuid: String, folder: String, isSmartInboxEnabled: Boolean, smartInboxKeywords: List<String>?, smartInboxKeyword: String?, syncConfig: SyncConfig, listener: SyncListener, isIOLAccount: Boolean, lastSearchDate: Long, lastMessageDate: Long, fullSyncLimit: Int, timeIntervalMillis: Long, capBodystructure: Int, chunkSize: Int, minResultSize: Int, isPagination: Boolean, isSearchMore: Boolean, isPolling: Boolean, isFirstSync: Boolean) {
        throw NullPointerException()
    }

    override fun syncVirtualFolder(stopPendingSync: LiveData<List<Long>>?, currentOperationId: Long, userUuid: String, folderType: String, startingDate: Long, syncConfig: SyncConfig, listener: SyncListener) {
        TODO("Not yet implemented")
    }

    /**
     * Throws, so a caller never receives a message list or an ImapFolderListener callback from
     * here.
     */
    override fun fetchMessages(folderServerId: String, messageServerIds: List<String>, fetchProfile: FetchProfile, maxDownloadSize: Int, currentImapFolderId: Long, listener: ImapFolderListener?): List<Message> {
        throw NullPointerException()
    }

    override fun getVerifiedMessageIds(uids: List<Long>, messagesToShow: List<BEMessageInfoVirtual>, folderServerId: String, backendType: Backend.Filters, syncConfig: SyncConfig, imapFolderListener: ImapFolderListener, onRetrieveVerifiedMessages: (Long, Long) -> Unit, messagesShimmer: ShimmerVirtualListener): List<String> {
        TODO("Not yet implemented")
    }

    /**
     * Throws UnsupportedOperationException, which an ordinary Exception handler catches.
     */
    override fun downloadMessage(syncListener: SyncListener, syncConfig: SyncConfig, userUuid: String, folderServerId: String, messageServerId: String) {
        throw UnsupportedOperationException("not implemented")
    }

    override fun getSentMessages(sentFolderSyncCount: Int, folderServerId: String, contactsLastUpdate: Long?): List<Message> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun deleteFolder(imapFolderId: Long) {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun deleteVirtualFolder(imapFolderId: Long) {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * Throws rather than returning the permitted null, so a caller never gets a
     * MoveOrCopyResponse, null or otherwise.
     */
    override fun moveMessages(sourceFolderServerId: String, targetFolderServerId: String, messageServerIds: List<String>): MoveOrCopyResponse? {
        throw UnsupportedOperationException("not supported")
    }

    override fun setMessagesFlag(folderServerId: String, messageServerIds: List<String>, flag: Flag, newState: Boolean) {
        throw NullPointerException()
    }

    override fun expungeMessages(folderServerId: String, messageServerIds: List<String>) {
        throw NullPointerException()
    }

    override fun deleteMessages(folderServerId: String, messageServerIds: List<String>) {
        throw UnsupportedOperationException("not supported")
    }

    /**
     * flushQueue and resetState throw NullPointerException whatever notInQueue holds, so no queue
     * or state is touched.
     */
    override fun flushQueue(notInQueue: Boolean) {
        throw NullPointerException()
    }

    override fun resetState() {
        throw NullPointerException()
    }

    override fun getMessageCounts(folder: String, notInQueue: Boolean): Pair<Int, Int> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun clearFolder(folderServerId: String) {
        throw UnsupportedOperationException("not supported")
    }

    override fun deleteMessage(message: Message) {
        throw NullPointerException()
    }

    /**
     * fetchBody, fetchPart and fetchFullMessage all throw UnsupportedOperationException, so no
     * message content comes from this backend.
     */
    override fun fetchBody(folderServerId: String, messageServerId: String, maxDownloadSize: Int, listener: ImapFolderListener): Message {
        throw UnsupportedOperationException("not supported")
    }

    override fun fetchPart(folderServerId: String, messageServerId: String, part: Part, bodyFactory: BodyFactory, imapFolderListener: ImapFolderListener) {
        throw UnsupportedOperationException("not supported")
    }

    override fun appendMessage(folderServerId: String, message: Message): String? {
        throw UnsupportedOperationException("not supported")
    }

    override fun expungeFolder(folderServerId: String) {
        throw UnsupportedOperationException("not supported")
    }

    override fun searchMessages(folderServerId: String, query: String, requiredFlags: Set<Flag>?, forbiddenFlags: Set<Flag>?, performFullTextSearch: Boolean, utf8NotSupported: Boolean, onlyBodySearch: Boolean, alsoBodySearch: Boolean, listener: ImapFolderListener) : List<String> {
        throw UnsupportedOperationException("not supported")
    }

    /**
     * Returns null for every folder and message ID, so any caller sees every message as having no
     * server ID.
     */
    override fun findServerIdByMessageId(folderServerId: String, messageId: String): String? {
        return null
    }

    /**
     * Always false, and with no fields there is no setting that can change it.
     */
    override fun supportsPush(): Boolean {
        return false
    }

    override fun fetchFullMessage(folderServerId: String, messageServerId: String, listener: ImapFolderListener): Message {
        throw UnsupportedOperationException("not supported")
    }

    /**
     * isFolderAvailable and folderExists throw NotImplementedError instead of returning false, so
     * a check guarding a folder operation aborts rather than answering.
     */
    override fun isFolderAvailable(folder: String): Boolean {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun renameFolder(folder: String, newFolderName: String): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * The counting methods countFolderMessages, getUnsyncedCount and getMessageCounts throw
     * NotImplementedError, so they give no zero default.
     */
    override fun countFolderMessages(folder: String, notInQueue: Boolean): Int {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun getUnsyncedCount(folder: String, notInQueue: Boolean): Int {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun getVirtualMessageIds(folderType: Backend.Filters, lastSearchDate: Long, beforeSearchDate: Long, folderServerId: String, capVirtualFolder: Int, syncConfig: SyncConfig, imapFolderListener: ImapFolderListener): List<Long> {
        TODO("Not yet implemented")
    }

    override fun folderExists(folder: String): Boolean {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * Throws NullPointerException, so cancelling raises an exception even though syncFolder throws
     * before any sync can start.
     */
    override fun stopSync() {
        throw NullPointerException()
    }
}
