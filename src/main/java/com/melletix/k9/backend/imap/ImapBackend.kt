/*
 * Most server work goes through onOpenFolder, which opens one IMAP folder read-only or read-write,
 * runs the block and closes the folder afterwards, even on failure. Folder-level calls (create,
 * rename, delete, counts) get the folder from the store without opening it. Syncs go through
 * runSync, which records the folder in syncingFolders and, while the sync runs, keeps a stop
 * observer on the given LiveData, attached on the main thread. Search calls build IMAP SEARCH keys
 * as text and return uids sorted highest first.
 */
package com.melletix.k9.backend.imap

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.folder.FolderType
import app.mail.smtp.SmtpTransport
import com.melletix.k9.backend.api.Backend
import com.melletix.k9.backend.api.BackendStorage
import com.melletix.k9.backend.api.FolderInfo
import com.melletix.k9.backend.api.ShimmerVirtualListener
import com.melletix.k9.backend.api.SyncConfig
import com.melletix.k9.backend.api.SyncListener
import com.melletix.k9.mail.BodyFactory
import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.FolderException
import com.melletix.k9.mail.ImapFolderListener
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MoveOrCopyResponse
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.BEMessageInfoVirtual
import com.melletix.k9.mail.store.imap.ImapFolder
import com.melletix.k9.mail.store.imap.ImapMessage
import com.melletix.k9.mail.store.imap.ImapStore
import com.melletix.k9.mail.store.imap.ImapUtility
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import java.util.Date

/**
 * The backend of an IMAP account: folders and messages on the IMAP server through [ImapStore],
 * sync into [BackendStorage] through [ImapSync], sending through [SmtpTransport].
 */
class ImapBackend(
    private val userUuid: String,
    private val backendStorage: BackendStorage,
    private val imapStore: ImapStore,
    private val smtpTransport: SmtpTransport
) : Backend {
    /**
     * One ImapSync serves every folder, so its interrupted flag is shared: runSync,
     * resetFolderSync and cancelFolderSync all act on whichever sync is running.
     */
    private val imapSync = ImapSync(userUuid, backendStorage, imapStore)
    private val commandSetFlag = CommandSetFlag(imapStore)
    private val commandUpdateContacts = CommandUpdateContacts(imapStore)

    // Folders whose sync is running, by server id.
    private val syncingFolders = Collections.synchronizedSet(mutableSetOf<String>())

    override val isConnected: Boolean
        get() = imapStore.isConnected

    override fun createFolder(folder: String): Boolean {
        val remoteFolder = imapStore.getFolder(folder)
        // An existing name throws FolderException rather than returning false; only create's own
        // result is returned.
        if (remoteFolder.exists()) {
            throw FolderException("Folder $folder already exists")
        }
        return remoteFolder.create()
    }

    /**
     * Brings the local folder list in line with the server's: new folders are added, those gone
     * from the server removed, the others updated.
     */
    override fun refreshFolders(notInQueue: Boolean) {
        // Both id lists are read once before the updater opens, so the three steps below compare
        // the same snapshot. If reading either list throws, the updater is never opened.
        val serverIds = imapStore.getFolderServerIds()
        val localIds = backendStorage.getFolderServerIds()
        // In the store's updater, updateFolders inserts new folders and addFolder changes a
        // stored one.
        backendStorage.getFolderUpdater().use { updater ->
            val added = serverIds.filter { it !in localIds }
            if (added.isNotEmpty()) {
                // A new folder's name is the text after the last '/', e.g. "INBOX/Work" gives
                // "Work". Only '/' is split here, so "INBOX.Work" keeps its full id as name, while
                // folderTypeOf gets the full id.
                updater.updateFolders(added.map { FolderInfo(it, it.substringAfterLast('/'), folderTypeOf(it), emptyList()) })
            }
            val gone = localIds.filter { it !in serverIds }
            if (gone.isNotEmpty()) {
                updater.removeFolders(gone)
            }
            // Folders present on both sides are rewritten on every refresh, so a stored name or
            // type is replaced by the one derived again from the id.
            serverIds.filter { it in localIds }.forEach { serverId ->
                updater.addFolder(serverId, serverId.substringAfterLast('/'), folderTypeOf(serverId), emptyList())
            }
        }
    }

    override fun renameFolder(folder: String, newFolderName: String): Boolean {
        val remoteFolder = imapStore.getFolder(folder)
        // Both checks run before renameTo: a missing source or an existing target name throws
        // FolderException.
        if (!remoteFolder.exists()) {
            throw FolderException("Folder $folder doesn't exist")
        }
        if (imapStore.getFolder(newFolderName).exists()) {
            throw FolderException("Folder $newFolderName already exists")
        }
        return remoteFolder.renameTo(newFolderName)
    }

    override fun setMessagesFlag(folderServerId: String, messageServerIds: List<String>, flag: Flag, newState: Boolean) {
        commandSetFlag.setFlag(folderServerId, messageServerIds, flag, newState)
    }

    override fun moveOrCopyMessages(sourceFolderServerId: String, targetFolderServerId: String,
                                    messageServerIds: List<String>): MoveOrCopyResponse? {
        // Only the source folder is opened, read-write. A failure inside the move comes back in
        // the response's second field; a failure to open the source still throws.
        return onOpenFolder(sourceFolderServerId, ImapFolder.OPEN_MODE_RW) { folder ->
            try {
                folder.moveMessages(messageServerIds, targetFolderServerId, false)
                MoveOrCopyResponse(null, null)
            } catch (e: Exception) {
                MoveOrCopyResponse(null, e)
            }
        }
    }

    /**
     * Marks the messages \Deleted; they go from the server at the next expunge.
     */
    override fun deleteMessages(folderServerId: String, messageServerIds: List<String>) {
        commandSetFlag.setFlag(folderServerId, messageServerIds, Flag.DELETED, true)
    }

    override fun checkSettings() {
        imapStore.checkSettings()
    }

    override fun fetchMessage(folderServerId: String, messageServerId: String, listener: ImapFolderListener): Message {
        return onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RO) { folder ->
            val message = ImapMessage(messageServerId)
            folder.fetchFullMessages(listOf(message), null)
            // The full message is downloaded in every case. It is stored only when storage has the
            // folder and doesn't yet hold this uid, and the listener hears only of such an insert,
            // with the id insertMessage returned.
            val messageId = backendStorage.getFolder(folderServerId)?.let { backendFolder ->
                if (backendFolder.containsMessage(messageServerId)) null else backendFolder.insertMessage(message, false, null)
            }
            messageId?.let { listener.a(it) }
            message
        }
    }

    override fun fetchPartialMessage(folderServerId: String, messageServerId: String, maxDownloadSize: Int,
                                     listener: ImapFolderListener): Message {
        return fetchMessage(folderServerId, messageServerId, listener)
    }

    override fun fetchMessages(folderServerId: String, messageServerIds: List<String>, fetchProfile: FetchProfile,
                               maxDownloadSize: Int, currentImapFolderId: Long, listener: ImapFolderListener?): List<Message> {
        // Returns before any folder is opened, so no "UID " key with an empty set is sent.
        if (messageServerIds.isEmpty()) return emptyList()
        return onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RO) { folder ->
            val messages = folder.searchMessages("UID " + messageServerIds.joinToString(","), null)
            // A body profile downloads everything, a structure-only profile fetches just the
            // structure, and any other profile returns the searched messages without further
            // fetching.
            if (fetchProfile.contains(FetchProfile.Item.BODY) || fetchProfile.contains(FetchProfile.Item.BODY_SANE)) {
                folder.fetchFullMessages(messages, null)
            } else if (fetchProfile.contains(FetchProfile.Item.STRUCTURE)) {
                folder.fetchStructure(messages)
            }
            messages
        }
    }

    override fun searchMessageIds(folderServerId: String, query: String, requiredFlags: Set<Flag>?,
                                  forbiddenFlags: Set<Flag>?, performFullTextSearch: Boolean, utf8NotSupported: Boolean,
                                  onlyBodySearch: Boolean, alsoBodySearch: Boolean, listener: ImapFolderListener): List<String> {
        val keys = StringBuilder()
        val text = ImapUtility.quoted(query)
        keys.append(
            when {
                onlyBodySearch -> "BODY $text"
                // SEARCH's OR takes two keys, so three alternatives need two prefix ORs: (subject
                // or from) or body. onlyBodySearch takes precedence over both other options.
                alsoBodySearch || performFullTextSearch -> "OR OR SUBJECT $text FROM $text BODY $text"
                else -> "OR SUBJECT $text FROM $text"
            }
        )
        // Flags that flagKey has no key for are dropped. The other keys are ANDed by IMAP, e.g.
        // query "x" with forbidden SEEN gives OR SUBJECT "x" FROM "x" UNSEEN.
        requiredFlags?.forEach { flagKey(it, true)?.let { key -> keys.append(' ').append(key) } }
        forbiddenFlags?.forEach { flagKey(it, false)?.let { key -> keys.append(' ').append(key) } }
        return onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RO) { folder ->
            if (folder.messageCount == 0) emptyList()
            else folder.searchMessages(keys.toString(), if (utf8NotSupported) null else "UTF-8")
                .map { it.uid }.sortedByDescending { it.toLong() }
        }
    }

    override fun fetchSentMessages(sentFolderSyncCount: Int, folderServerId: String, contactsLastUpdate: Long?): List<Message> {
        return onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RO) { folder ->
            commandUpdateContacts.searchRecentMessages(folder, sentFolderSyncCount, contactsLastUpdate)
        }
    }

    /**
     * Reads the message whole and gives its body to the part.
     */
    override fun fetchPart(folderServerId: String, messageServerId: String, part: Part, bodyFactory: BodyFactory,
                           imapFolderListener: ImapFolderListener) {
        onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RO) { folder ->
            // A part of a fetched structure is loaded by its part number, the message itself whole.
            val partNumber = part.serverExtra
            if (partNumber != null) {
                part.body = folder.fetchPartBody(messageServerId, partNumber, bodyFactory)
                // The labelled return leaves only the lambda; onOpenFolder's finally still closes
                // the folder.
                return@onOpenFolder
            }
            val message = ImapMessage(messageServerId)
            folder.fetchFullMessages(listOf(message), null)
            // Without a part number, the whole message body is given to the part.
            part.body = message.body
        }
    }

    /**
     * Stores the message in the drafts folder on the server.
     */
    override fun saveMessage(message: Message) {
        // Takes the first stored folder that folderTypeOf calls drafts ("drafts" or "bozze" in any
        // case). With none, the literal "Drafts" is opened on the server as is.
        val drafts = backendStorage.getFolderServerIds().firstOrNull { folderTypeOf(it) == FolderType.DRAFTS } ?: "Drafts"
        // Set on the caller's message object itself, so the message keeps DRAFT after the save.
        message.setFlag(Flag.DRAFT, true)
        appendMessage(drafts, message)
    }

    override fun startSync(stopPendingSync: LiveData<List<Long>>?, currentOperationId: Long, userUuid: String, folder: String,
                           isSmartInboxEnabled: Boolean, smartInboxKeywords: List<String>?, smartInboxKeyword: String?,
                           syncConfig: SyncConfig, listener: SyncListener, isIOLAccount: Boolean, lastSearchDate: Long,
                           lastMessageDate: Long, fullSyncLimit: Int, timeIntervalMillis: Long, capBodystructure: Int,
                           chunkSize: Int, minResultSize: Int, isPagination: Boolean, isSearchMore: Boolean,
                           isPolling: Boolean, isFirstSync: Boolean) {
        // On a first sync with a positive fullSyncLimit, that limit replaces defaultVisibleLimit,
        // e.g. 200 over a config of 25. A later sync or a limit of 0 keeps the config as given.
        val config = if (isFirstSync && fullSyncLimit > 0) syncConfig.copy(defaultVisibleLimit = fullSyncLimit) else syncConfig
        runSync(folder, stopPendingSync, currentOperationId) {
            // Smart-inbox keywords go to the sync only when the feature is on; otherwise null is
            // passed even if a list was given.
            imapSync.sync(folder, config, listener, if (isSmartInboxEnabled) smartInboxKeywords else null)
        }
    }

    override fun syncFromDate(stopPendingSync: LiveData<List<Long>>?, currentOperationId: Long, userUuid: String,
                              folderType: String, startingDate: Long, syncConfig: SyncConfig, listener: SyncListener) {
        runSync(folderType, stopPendingSync, currentOperationId) {
            // startingDate, in milliseconds, becomes earliestPollDate, and the folderType string
            // serves as the folder server id for both runSync and the sync.
            imapSync.sync(folderType, syncConfig.copy(earliestPollDate = Date(startingDate)), listener, null)
        }
    }

    override fun syncFolder(folderServerId: String) {
        // With no LiveData, no stop observer is attached, and the fixed DEFAULT_SYNC_CONFIG is
        // used.
        runSync(folderServerId, null, 0L) {
            imapSync.sync(folderServerId, DEFAULT_SYNC_CONFIG, SimpleSyncListener(), null)
        }
    }

    override fun appendMessage(folderServerId: String, message: Message): String? {
        return onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RW) { folder -> folder.appendMessage(message) }
    }

    override fun expungeFolder(folderServerId: String) {
        onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RW) { folder -> folder.expunge(null) }
    }

    /**
     * Total and unread messages of the folder on the server.
     */
    override fun getMessageCounts(folder: String, notInQueue: Boolean): Pair<Int, Int> {
        // The folder isn't opened here. Index 0 becomes first (getMessageCount) and index 1 second
        // (getUnreadCount).
        val counts = imapStore.getFolder(folder).statusCounts
        return Pair(counts[0], counts[1])
    }

    override fun searchVirtualFolder(folderType: Backend.Filters, lastSearchDate: Long, beforeSearchDate: Long,
                                     folderServerId: String, capVirtualFolder: Int, syncConfig: SyncConfig,
                                     imapFolderListener: ImapFolderListener): List<Long> {
        val keys = StringBuilder(
            when (folderType) {
                Backend.Filters.UNSEEN -> "UNSEEN"
                Backend.Filters.FAVOURITE -> "FLAGGED"
                // HEADER search matches a substring of the field, so "multipart/mixed;
                // boundary=..." matches as well.
                Backend.Filters.WITH_ATTACHMENT -> "HEADER Content-Type multipart/mixed"
            }
        )
        // A bound is added only when positive, so 0 leaves that side open.
        if (lastSearchDate > 0) keys.append(" SINCE ").append(ImapUtility.formatSearchDate(lastSearchDate))
        if (beforeSearchDate > 0) keys.append(" BEFORE ").append(ImapUtility.formatSearchDate(beforeSearchDate))
        return onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RO) { folder ->
            if (folder.messageCount == 0) emptyList()
            else folder.searchMessages(keys.toString(), null).map { it.uid.toLong() }.sortedDescending()
                .let { if (capVirtualFolder > 0) it.take(capVirtualFolder) else it }
        }
    }

    /**
     * Of the uids, those whose message is still on the server; each found message not yet stored
     * locally is stored and reported.
     */
    override fun retrieveVerifiedMessageIds(uids: List<Long>, messagesToShow: List<BEMessageInfoVirtual>, folderServerId: String,
                                            backendType: Backend.Filters, syncConfig: SyncConfig,
                                            imapFolderListener: ImapFolderListener,
                                            onRetrieveVerifiedMessages: (Long, Long) -> Unit,
                                            messagesShimmer: ShimmerVirtualListener): List<String> {
        // Returns before any server work and without calling onRetrieveVerifiedMessages.
        if (uids.isEmpty()) return emptyList()
        // Looked up once before the folder opens. When storage lacks the folder nothing is stored
        // or reported, yet the found uids are still returned.
        val backendFolder = backendStorage.getFolder(folderServerId)
        return onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RO) { folder ->
            val found = folder.searchMessages("UID " + uids.joinToString(","), null)
            found.forEach { message ->
                if (backendFolder != null && !backendFolder.containsMessage(message.uid)) {
                    // applyFlagChange stores new virtual rows; insertVisibleMessage only marks a
                    // stored row as shown under the filter and returns its id.
                    backendFolder.applyFlagChange(listOf(message), virtualFlagOf(backendType))
                    val id = backendFolder.insertVisibleMessage(message, backendType, true)
                    imapFolderListener.a(id)
                }
            }
            // Found count first, requested count second, e.g. 8 of 10 uids still in the mailbox
            // gives (8, 10).
            onRetrieveVerifiedMessages(found.size.toLong(), uids.size.toLong())
            found.map { it.uid }
        }
    }

    override fun loadMessageDetails(syncListener: SyncListener, syncConfig: SyncConfig, userUuid: String,
                                    folderServerId: String, messageServerId: String) {
        // Returns quietly, before the folder is opened, when storage lacks the folder.
        val backendFolder = backendStorage.getFolder(folderServerId) ?: return
        onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RO) { folder ->
            val message = ImapMessage(messageServerId)
            folder.fetchFullMessages(listOf(message), null)
            // Nothing is stored or reported unless the fetch left the message marked fetched.
            if (message.isFetched) {
                backendFolder.insertMessage(message, false, null)
                syncListener.onMessageSynced(folderServerId, messageServerId)
            }
        }
    }

    override fun getMessageCount(folder: String, notInQueue: Boolean): Int = getMessageCounts(folder, notInQueue).first

    override fun getUnreadCount(folder: String, notInQueue: Boolean): Int = getMessageCounts(folder, notInQueue).second

    override fun resetFolderSync(imapFolderId: Long) {
        // imapFolderId isn't used to pick a folder; the one shared flag is cleared.
        imapSync.interrupted = false
    }

    override fun cancelFolderSync(imapFolderId: Long) {
        // Interrupts only while some folder is syncing. With several running, all of them share
        // the flag, whatever imapFolderId names.
        if (syncingFolders.isNotEmpty()) {
            imapSync.interrupted = true
        }
    }

    override fun deleteLocalMessages(folderServerId: String, messageServerIds: List<String>) {
        val backendFolder = backendStorage.getFolder(folderServerId) ?: return
        // findMissingMessageIds destroys the listed uids that stand in the local map.
        val localMessages = backendFolder.getMessagesSince(0L).associateBy { it.uid }
        backendFolder.findMissingMessageIds(localMessages, messageServerIds)
    }

    /**
     * The flag that a virtual copy stored under the filter gets (unseen for UNSEEN, flagged for
     * FAVOURITE).
     */
    private fun virtualFlagOf(filter: Backend.Filters): Flag? = when (filter) {
        Backend.Filters.UNSEEN -> Flag.SEEN
        Backend.Filters.FAVOURITE -> Flag.FLAGGED
        // No flag applies to the attachment filter, so null is passed on for it.
        Backend.Filters.WITH_ATTACHMENT -> null
    }

    override fun getServerMessageId(folderServerId: String, messageId: String): String? {
        return onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RO) { folder ->
            if (folder.messageCount == 0) null
            else folder.searchMessages("HEADER Message-ID " + ImapUtility.quoted(messageId), null).firstOrNull()?.uid
        }
    }

    /**
     * Gmail's categories are no IMAP folders of this server: nothing to store.
     */
    override fun saveOrUpdateGmailCategory() {
    }

    /**
     * True only between runSync's add and remove for this exact server id.
     */
    override fun isFolderPendingSync(folder: String): Boolean = folder in syncingFolders

    override fun supportsExpunge(): Boolean = true

    override fun expungeMessages(folderServerId: String, messageServerIds: List<String>) {
        onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RW) { folder -> folder.expunge(messageServerIds) }
    }

    override fun deleteAllMessages(folderServerId: String) {
        onOpenFolder(folderServerId, ImapFolder.OPEN_MODE_RW) { folder ->
            if (folder.messageCount > 0) {
                // "1:*" covers every message by sequence number, so all of them get DELETED in one
                // setFlags call. The count check keeps an empty folder from being searched at all.
                folder.setFlags(folder.searchMessages("1:*", null), setOf(Flag.DELETED), true)
            }
        }
    }

    override fun deleteFolder(folderServerId: String): Boolean {
        val remoteFolder = imapStore.getFolder(folderServerId)
        if (!remoteFolder.exists()) {
            // A missing folder throws FolderException rather than returning false.
            throw FolderException("Folder $folderServerId doesn't exist")
        }
        return remoteFolder.delete()
    }

    override fun sendMessage(message: Message) {
        smtpTransport.sendMessage(message)
    }

    /**
     * Runs the sync of one folder; while it runs, a stop request naming [operationId] on
     * [stopPendingSync] interrupts it.
     */
    private inline fun runSync(folder: String, stopPendingSync: LiveData<List<Long>>?, operationId: Long, block: () -> Unit) {
        // The Ref keeps one observer instance, so the object attached is the same one removed
        // later; removeObserver matches by identity.
        val observer = Ref.ObjectRef<Observer<List<Long>>>().apply { element = StopPendingSyncObserver(imapSync, operationId) }
        syncingFolders.add(folder)
        // Clears any earlier interrupt before this sync starts. Because the flag is shared, this
        // also clears a cancel aimed at another folder still syncing.
        imapSync.interrupted = false
        try {
            // Attached inside the try, so the finally removes the observer even when the sync
            // throws.
            stopPendingSync?.let { liveData -> onMain({ liveData.observeForever(observer.element) }) { observeOnMain(liveData, observer) } }
            block()
        } finally {
            // Removed in finally, so a failed sync doesn't leave the folder reported as pending.
            syncingFolders.remove(folder)
            stopPendingSync?.let { liveData -> onMain({ liveData.removeObserver(observer.element) }) { removeObserverOnMain(liveData, observer) } }
        }
    }

    /**
     * LiveData observers are attached on the main thread: directly when already on it, else by
     * waiting for the main thread to do it.
     */
    private fun onMain(direct: () -> Unit, posted: suspend () -> Unit) {
        // Comparing loopers tells whether the caller is on the main thread. A background caller
        // stays blocked in runBlocking until the suspend block returns.
        if (Looper.myLooper() == Looper.getMainLooper()) direct() else runBlocking { posted() }
    }

    private inline fun <T> onOpenFolder(folderServerId: String, mode: Int, block: (ImapFolder) -> T): T {
        val folder = imapStore.getFolder(folderServerId)
        // The open happens before the try, so a failed open throws with nothing to close. Once the
        // folder is open, the finally closes it on every path, including exceptions and returns
        // from the block.
        folder.open(mode)
        try {
            return block(folder)
        } finally {
            folder.close(false)
        }
    }

    private fun flagKey(flag: Flag, set: Boolean): String? {
        val key = when (flag) {
            Flag.SEEN -> "SEEN"
            Flag.FLAGGED -> "FLAGGED"
            Flag.ANSWERED -> "ANSWERED"
            Flag.DELETED -> "DELETED"
            Flag.DRAFT -> "DRAFT"
            else -> return null
        }
        // The unset form puts "UN" in front, e.g. SEEN with false gives "UNSEEN" and DELETED gives
        // "UNDELETED".
        return if (set) key else "UN$key"
    }

    companion object {
        /**
         * Used only by syncFolder: expunge on poll, no date floor, remote deletions synced,
         * auto-download limit 32 * 1024 = 32768, 25 visible messages.
         */
        private val DEFAULT_SYNC_CONFIG = SyncConfig(
            expungePolicy = SyncConfig.ExpungePolicy.ON_POLL,
            earliestPollDate = null,
            syncRemoteDeletions = true,
            maximumAutoDownloadMessageSize = 32 * 1024,
            defaultVisibleLimit = 25,
            syncFlags = setOf(Flag.SEEN, Flag.FLAGGED, Flag.ANSWERED, Flag.FORWARDED)
        )

        /**
         * The type of a folder by its usual server name.
         */
        fun folderTypeOf(serverId: String): FolderType {
            // The name is the last part after '/' and then after '.', lowercased, so "INBOX.Sent"
            // and "INBOX/Posta Inviata" both give SENT.
            val name = serverId.substringAfterLast('/').substringAfterLast('.').lowercase()
            return when {
                // Checked first and against the whole id, so INBOX wins over the name rules, and
                // "Archive/INBOX" stays REGULAR.
                serverId.equals("INBOX", ignoreCase = true) -> FolderType.INBOX
                name == "drafts" || name == "bozze" -> FolderType.DRAFTS
                name == "sent" || name == "sent items" || name == "inviata" || name == "posta inviata" -> FolderType.SENT
                name == "trash" || name == "cestino" -> FolderType.TRASH
                name == "spam" || name == "junk" -> FolderType.SPAM
                name == "archive" || name == "archivio" -> FolderType.ARCHIVE
                else -> FolderType.REGULAR
            }
        }
    }
}
