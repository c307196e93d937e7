/*
 * Declares the operations a mail backend exposes: folder create, rename, refresh and delete,
 * message flag changes, moves, copies, deletes and expunges, fetching whole or partial messages
 * and parts, searches, sync runs, counts and sending. Messages and folders are addressed by String
 * server ids, while a few calls such as resetFolderSync take a numeric folder id instead. Many
 * operations declare MessagingException and LoginException, and many also declare
 * InterruptedException, so callers must handle interruption as well as server and login failures.
 * Long operations take listener arguments (ImapFolderListener, SyncListener,
 * ShimmerVirtualListener) besides or instead of return values.
 */
package com.melletix.k9.backend.api

import androidx.lifecycle.LiveData
import com.melletix.k9.mail.BodyFactory
import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.FolderException
import com.melletix.k9.mail.ImapFolderListener
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.MoveOrCopyResponse
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.BEMessageInfoVirtual
import java.io.IOException

interface Backend {

    val isConnected: Boolean

    /**
     * Failure can come back either as the Boolean result or as FolderException, LoginException or
     * MessagingException, so callers must handle both paths.
     */
    @Throws(FolderException::class, LoginException::class, MessagingException::class)
    fun createFolder(folder: String): Boolean

    /**
     * One of the few folder calls that also declares IOException; notInQueue is passed through to
     * the implementation as given.
     */
    @Throws(MessagingException::class, LoginException::class, IOException::class, InterruptedException::class)
    fun refreshFolders(notInQueue: Boolean)

    @Throws(FolderException::class, LoginException::class, MessagingException::class)
    fun renameFolder(folder: String, newFolderName: String): Boolean

    /**
     * The same flag and newState apply to all ids in the list, which must belong to the one source
     * folder.
     */
    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun setMessagesFlag(folderServerId: String, messageServerIds: List<String>, flag: Flag, newState: Boolean)

    /**
     * The result is nullable, so callers must cope with null; the signature carries no
     * move-or-copy switch, so which one happens is up to the implementation.
     */
    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun moveOrCopyMessages(sourceFolderServerId: String, targetFolderServerId: String,
                           messageServerIds: List<String>): MoveOrCopyResponse?

    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun deleteMessages(folderServerId: String, messageServerIds: List<String>)

    /**
     * Returns nothing, so a failed check can only be signalled by MessagingException or
     * LoginException.
     */
    @Throws(MessagingException::class, LoginException::class)
    fun checkSettings()

    /**
     * The return type is non-null, so a missing message has to surface as an exception rather than
     * null.
     */
    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun fetchMessage(folderServerId: String, messageServerId: String, listener: ImapFolderListener): Message

    /**
     * Same arguments as fetchMessage plus maxDownloadSize, an Int passed through to the
     * implementation.
     */
    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun fetchPartialMessage(folderServerId: String, messageServerId: String,
                            maxDownloadSize: Int, listener: ImapFolderListener): Message

    /**
     * Unlike the single-message fetches, the listener here may be null, and currentImapFolderId is
     * a Long passed next to the String folder id.
     */
    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun fetchMessages(folderServerId: String, messageServerIds: List<String>, fetchProfile: FetchProfile,
                      maxDownloadSize: Int, currentImapFolderId: Long, listener: ImapFolderListener?): List<Message>

    /**
     * Both flag sets may be null, and the four Boolean switches are passed as given; the result is
     * a list of String ids.
     */
    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun searchMessageIds(folderServerId: String, query: String, requiredFlags: Set<Flag>?,
                         forbiddenFlags: Set<Flag>?, performFullTextSearch: Boolean, utf8NotSupported: Boolean
                         , onlyBodySearch: Boolean, alsoBodySearch: Boolean, listener: ImapFolderListener): List<String>

    /**
     * Declares no checked exceptions, and contactsLastUpdate may be null.
     */
    fun fetchSentMessages(sentFolderSyncCount: Int, folderServerId: String
                          , contactsLastUpdate: Long?): List<Message>

    /**
     * Returns nothing, so any fetched content has to reach the caller through the passed part,
     * bodyFactory or listener.
     */
    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun fetchPart(folderServerId: String, messageServerId: String, part: Part, bodyFactory: BodyFactory
                  , imapFolderListener: ImapFolderListener)

    @Throws(MessagingException::class)
    fun saveMessage(message: Message)

    /**
     * Takes every sync option in one call, returns nothing and declares no checked exceptions;
     * stopPendingSync is a nullable LiveData of Long ids given next to currentOperationId.
     */
    fun startSync(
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
    )

    /**
     * A narrower sync entry point taking a folder type String and a starting date instead of the
     * smart-inbox and pagination options of startSync.
     */
    fun syncFromDate(stopPendingSync: LiveData<List<Long>>?, currentOperationId: Long, userUuid: String,
                     folderType: String, startingDate: Long,
                     syncConfig: SyncConfig, listener: SyncListener)

    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun syncFolder(folderServerId: String)

    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun appendMessage(folderServerId: String, message: Message): String?

    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun expungeFolder(folderServerId: String)

    /**
     * Returns two Int counts as a Pair; getMessageCount and getUnreadCount take the same arguments
     * and return one Int each.
     */
    fun getMessageCounts(folder: String, notInQueue: Boolean): Pair<Int, Int>

    /**
     * Takes its folder kind as a Filters value, unlike the String folder type of syncFromDate, and
     * returns Long values.
     */
    @Throws(LoginException::class, MessagingException::class, InterruptedException::class)
    fun searchVirtualFolder(
        folderType: Filters,
        lastSearchDate: Long,
        beforeSearchDate: Long,
        folderServerId: String,
        capVirtualFolder: Int,
        syncConfig: SyncConfig,
        imapFolderListener: ImapFolderListener
    ): List<Long>

    /**
     * Besides returning String ids, it reports through a callback taking two Long values and
     * through the ShimmerVirtualListener.
     */
    @Throws(LoginException::class, MessagingException::class, InterruptedException::class)
    fun retrieveVerifiedMessageIds(
        uids: List<Long>,
        messagesToShow: List<BEMessageInfoVirtual>,
        folderServerId: String,
        backendType: Filters,
        syncConfig: SyncConfig,
        imapFolderListener: ImapFolderListener,
        onRetrieveVerifiedMessages: (Long, Long) -> Unit,
        messagesShimmer: ShimmerVirtualListener
    ): List<String>

    @Throws(MessagingException::class, InterruptedException::class)
    fun loadMessageDetails(
        syncListener: SyncListener,
        syncConfig: SyncConfig,
        userUuid: String,
        folderServerId: String,
        messageServerId: String
    )

    /**
     * Also used by BackendFolder's insertFilteredMessage, insertVisibleMessage and applyFilter.
     */
    enum class Filters {
        WITH_ATTACHMENT, UNSEEN, FAVOURITE
    }

    fun getMessageCount(folder: String, notInQueue: Boolean): Int

    fun getUnreadCount(folder: String, notInQueue: Boolean): Int

    /**
     * Takes the numeric folder id, as cancelFolderSync does, not a server id.
     */
    fun resetFolderSync(imapFolderId: Long)

    fun cancelFolderSync(imapFolderId: Long)

    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun deleteLocalMessages(folderServerId: String, messageServerIds: List<String>)

    /**
     * Returns null when the implementation yields no server id for the given messageId.
     */
    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun getServerMessageId(folderServerId: String, messageId: String): String?

    @Throws(MessagingException::class)
    fun saveOrUpdateGmailCategory()

    fun isFolderPendingSync(folder: String): Boolean

    fun supportsExpunge(): Boolean

    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun expungeMessages(folderServerId: String, messageServerIds: List<String>)

    /**
     * Marks every message of the folder deleted on the server.
     */
    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun deleteAllMessages(folderServerId: String)

    @Throws(FolderException::class, LoginException::class, MessagingException::class)
    fun deleteFolder(folderServerId: String): Boolean

    /**
     * Sends the message through the account's outgoing server.
     */
    @Throws(MessagingException::class)
    fun sendMessage(message: Message)
}
