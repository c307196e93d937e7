/*
 * Implements the Backend contract for WebDAV accounts without any stored state or server
 * connection. The members that return fall into three groups: capability and lookup queries that
 * answer with false or null, operations that write an error log and return, and operations that
 * throw UnsupportedOperationException before reading their arguments. Callers must treat a null
 * result as no data. They must also catch UnsupportedOperationException wherever a WebDAV account
 * can reach download, search, folder creation, purge or single-message sync paths.
 */
package com.melletix.k9.backend.webdav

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
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.MoveOrCopyResponse
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.BEMessageInfoVirtual
import timber.log.Timber

/**
 * Holds no fields and takes no constructor arguments, so every instance behaves identically and
 * nothing is shared between calls.
 */
class WebDavBackend : Backend {

    /**
     * Constant false; callers that branch on push support take their non-push path for any WebDAV
     * account.
     */
    override fun isPushSupported(): Boolean = false

    override fun getMessageCounts(folder: String, notInQueue: Boolean): Pair<Int, Int> {
        TODO("Not yet implemented")
    }

    override fun deleteMessage(message: Message) {
        TODO("Not yet implemented")
    }

    override fun getMessage(folderServerId: String, messageServerId: String, listener: ImapFolderListener): Message {
        // Throws instead of building a Message, so the caller never receives an object it could
        // mistake for server data, and listener is never called.
        throw UnsupportedOperationException("not supported")
    }

    override fun findMessageServerId(folderServerId: String, message: Message): String? {
        TODO("Not yet implemented")
    }

    override fun findServerIdByMessageId(folderServerId: String, messageId: String): String? {
        // Returns null for every folderServerId and messageId; the nullable return type lets
        // callers read this as no matching message on the server.
        return null
    }

    override fun emptyTrash(folderServerId: String) {
        // Only logs at error level and returns normally, so a caller cannot tell from the call
        // itself that nothing was deleted.
        Timber.e("Method not implemented; breaks 'empty trash'")
    }

    override fun isFolderAvailable(folder: String): Boolean {
        TODO("Not yet implemented")
    }

    override fun getFolderMessageCount(folder: String, notInQueue: Boolean): Int {
        TODO("Not yet implemented")
    }

    override fun isFolderSearchable(folder: String): Boolean {
        TODO("Not yet implemented")
    }

    override fun syncFolder(
        stopPendingSync: LiveData<List<Long>>?,
        currentOperationId: Long,
        userUuid: String,
        folder: String,
        isSmartInboxEnabled: Boolean,
        smartInboxKeywords: List<String>?,
        smartInboxKeyword: String?,
        syncConfig: SyncConfig,
        listener: SyncListener,
        isIOLAccount: Boolean,
        lastSearchDate: Long,
        lastMessageDate: Long,
        fullSyncLimit: Int,
        timeIntervalMillis: Long,
        capBodystructure: Int,
        chunkSize: Int,
        minResultSize: Int,
        isPagination: Boolean,
        isSearchMore: Boolean,
        isPolling: Boolean,
        isFirstSync: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun fetchMessages(
        folderServerId: String,
        messageServerIds: MutableList<String>,
        fetchProfile: FetchProfile,
        maxDownloadSize: Int,
        currentImapFolderId: Long,
        listener: ImapFolderListener?
    ): MutableList<Message> {
        TODO("Not yet implemented")
    }

    override fun fetchVerifiedMessageIds(
        uids: List<Long>,
        messagesToShow: List<BEMessageInfoVirtual>,
        folderServerId: String,
        backendType: Backend.Filters,
        syncConfig: SyncConfig,
        imapFolderListener: ImapFolderListener,
        onRetrieveVerifiedMessages: (Long, Long) -> Unit,
        messagesShimmer: ShimmerVirtualListener
    ): MutableList<String> {
        TODO("Not yet implemented")
    }

    override fun syncMessage(
        syncListener: SyncListener,
        syncConfig: SyncConfig,
        userUuid: String,
        folderServerId: String,
        messageServerId: String
    ) {
        // Throws before touching syncListener, so it receives no callbacks and the caller must
        // catch the exception to continue with other work.
        throw UnsupportedOperationException("not implemented")
    }

    override fun clearFolderCache(imapFolderId: Long) {
        TODO("Not yet implemented")
    }

    override fun moveMessages(
        sourceFolderServerId: String,
        targetFolderServerId: String,
        messageServerIds: MutableList<String>
    ): MoveOrCopyResponse? {
        // Logs and returns null rather than a MoveOrCopyResponse, so neither a remote uid map nor
        // an exception reaches the caller, and messageServerIds is left unread.
        Timber.e("Method not implemented")
        return null
    }

    override fun cancelSync(notInQueue: Boolean) {
        TODO("Not yet implemented")
    }

    override fun clearPendingWork() {
        TODO("Not yet implemented")
    }

    override fun getFolderTotalCount(folder: String, notInQueue: Boolean): Int {
        TODO("Not yet implemented")
    }

    override fun downloadMessage(
        folderServerId: String,
        messageServerId: String,
        maxDownloadSize: Int,
        listener: ImapFolderListener
    ): Message {
        // Same contract as getMessage: no Message is created and maxDownloadSize is never read.
        throw UnsupportedOperationException("not supported")
    }

    override fun createFolder(folderServerId: String) {
        // Throws before any server contact, so a caller expecting the folder to exist afterwards
        // gets an exception instead of a silent no-op.
        throw UnsupportedOperationException("not supported")
    }

    override fun syncSentFolder(
        sentFolderSyncCount: Int,
        folderServerId: String,
        contactsLastUpdate: Long?
    ): MutableList<Message> {
        TODO("Not yet implemented")
    }

    override fun searchMessageIds(
        folderServerId: String,
        query: String,
        requiredFlags: Set<Flag>?,
        forbiddenFlags: Set<Flag>?,
        performFullTextSearch: Boolean,
        utf8NotSupported: Boolean,
        onlyBodySearch: Boolean,
        alsoBodySearch: Boolean,
        listener: ImapFolderListener
    ): MutableList<String> {
        // Throws for every query and flag combination; none of the search options is read, so the
        // caller never gets even an empty id list.
        throw UnsupportedOperationException("not supported")
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    override fun searchMessageUids(
        folderType: Backend.Filters,
        lastSearchDate: Long,
        beforeSearchDate: Long,
        folderServerId: String,
        capVirtualFolder: Int,
        syncConfig: SyncConfig,
        imapFolderListener: ImapFolderListener
    ): List<Long> {
        TODO("Not yet implemented")
    }

    override fun syncSearchResults(
        stopPendingSync: LiveData<List<Long>>?,
        currentOperationId: Long,
        userUuid: String,
        folderType: String,
        startingDate: Long,
        syncConfig: SyncConfig,
        listener: SyncListener
    ) {
        TODO("Not yet implemented")
    }

    override fun renameFolder(folder: String, newFolderName: String): Boolean {
        TODO("Not yet implemented")
    }

    @Throws(MessagingException::class)
    override fun setMessageFlag(
        folderServerId: String,
        messageServerIds: MutableList<String>,
        flag: Flag,
        newState: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun deleteMessages(folderServerId: String, messageServerIds: List<String>) {
        TODO("Not yet implemented")
    }

    override fun downloadPart(
        folderServerId: String,
        messageServerId: String,
        part: Part,
        bodyFactory: BodyFactory,
        imapFolderListener: ImapFolderListener
    ) {
        // Throws without reading part or bodyFactory, so this call attaches no body to part.
        throw UnsupportedOperationException("not supported")
    }

    override fun purgeMessages(folderServerId: String, messageServerIds: MutableList<String>) {
        // Throws for any input, including an empty messageServerIds list, so even an empty purge
        // has to be caught.
        throw UnsupportedOperationException("not supported")
    }

    override fun deleteFolder(imapFolderId: Long) {
        TODO("Not yet implemented")
    }
}
