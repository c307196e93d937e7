/*
 * Carries out the MailEngineProxy calls on a MailEngine, most of them by passing their arguments
 * straight to the engine. The folder counts and the message windows are read by opening IMAP
 * folders on the store that storeProvider gives for the user, and each folder is closed again in
 * the same method. Creating, renaming and deleting a folder all go through folderCommand, which
 * runs in the engine's coroutine scope, refreshes the folder list once the server accepts, and
 * then reports through the callbacks. Only the two methods that stop pending sync use
 * backgroundMailEngine.
 */
package it.iol.mail.domain

import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.l_2
import com.melletix.k9.mail.m_2
import com.melletix.k9.mail.n_2
import com.melletix.k9.mail.t_2
import com.melletix.k9.mail.z_2
import com.melletix.k9.mail.store.imap.ImapFolder
import com.melletix.k9.mail.store.imap.ImapStore
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.ProgressBodyFactory
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.LocalMessagePendingBody
import it.iol.mail.data.source.local.database.entities.PendingBodyOperation
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mail.imap.operation.FolderStatus
import mail.imap.operation.RemoteMessage2
import search.SearchCriteria
import timber.log.Timber

/**
 * The mail engine's operations for the use cases, on the engine's IMAP store and backend. In this
 * build the background engine is the same MailEngine.
 */
class MailEngineProxyImpl(
    private val mailEngine: MailEngine,
    private val backgroundMailEngine: MailEngine,
) : MailEngineProxy {

    /**
     * The store is looked up again on every call rather than kept in a field. performExamine,
     * performSelectExpungeExamine, getMessageCountAndUnseen and fetchByWindow all go through it.
     */
    private fun store(user: User): ImapStore = mailEngine.storeProvider.getStore(user)

    /**
     * Every argument, the callbacks included, is passed on unchanged, so the engine alone decides
     * which callback fires.
     */
    override suspend fun login(
        user: User,
        forceTokenCheck: Boolean,
        onTokenKO: (User) -> Unit,
        onLoginOK: () -> Unit,
        onError: (Exception) -> Unit,
        isRecoveryUser: Boolean
    ) = mailEngine.login(user, forceTokenCheck, onTokenKO, onLoginOK, onError, isRecoveryUser)

    /** Queues the body downloads of these messages, the whole body each. */
    override suspend fun insertBodyOperations(userId: Long, messagePendingBody: List<LocalMessagePendingBody>) {
        // This builds one row per message, in input order, from the message's own id, size and
        // date. The trailing arguments are the same constants for every row, so n messages give n
        // rows.
        val operations = messagePendingBody.map {
            PendingBodyOperation(
                userId, it.id, LocalMessage.DownloadSizeType.DOWNLOAD_FULL, it.messageSize, it.date,
                0L, false, 0
            )
        }
        // All rows go to the repository in one call. An empty input still makes the call, with an
        // empty list.
        mailEngine.pendingBodyRepository.insert(operations)
    }

    /**
     * The list's refresh of a folder: the engine's own sync brings the folder's messages into its
     * table (the rows the list's actions reach through the id mapping), then its counts anew.
     */
    override suspend fun refreshFolderCounters(user: User, folder: Folder) {
        // The engine receives the folder's local id, not its serverId, so this also works on a
        // folder row whose serverId is null.
        mailEngine.refreshFolder(user, folder.id)
    }

    /** EXAMINE: the folder's message count. */
    override fun performExamine(user: User, folderServerId: FolderServerId): Long {
        val folder = store(user).getFolder(folderServerId.rawValue)
        try {
            // The read-only open is enough for the count. The finally block closes the folder
            // without expunging, and it runs even when open or messageCount throws.
            folder.open(ImapFolder.OPEN_MODE_RO)
            return folder.messageCount.toLong()
        } finally {
            folder.close(false)
        }
    }

    /** SELECT, EXPUNGE of the deleted messages, then EXAMINE: the message count left. */
    override fun performSelectExpungeExamine(user: User, folderServerId: FolderServerId): Long {
        val folder = store(user).getFolder(folderServerId.rawValue)
        // The expunge happens in close(true), which needs a read-write open. This step has no
        // try/finally, so an exception from open reaches the caller before any close or count.
        folder.open(ImapFolder.OPEN_MODE_RW)
        folder.close(true)
        // The count comes from a separate read-only open, so it reflects the folder after the
        // expunge.
        return performExamine(user, folderServerId)
    }

    override suspend fun getMessageCountAndUnseen(user: User, folder: Folder, notInQueue: Boolean): FolderStatus {
        // A folder with no serverId returns FolderStatus(-1, -1) without contacting the server.
        val serverId = folder.serverId ?: return FolderStatus(-1, -1)
        return store(user).getFolderStatus(serverId.rawValue, true)
    }

    /** The messages numbered from windowStart to windowEnd (either may be the larger). */
    override suspend fun fetchByWindow(
        user: User,
        folderServerId: FolderServerId,
        windowStart: Long,
        windowEnd: Long
    ): List<RemoteMessage2> {
        // The bounds are ordered and clamped at 1. For example, start 50 and end 20 give 20..50,
        // start -3 and end 5 give 1..5, and when both are below 1 the check below returns an empty
        // list.
        val first = maxOf(1L, minOf(windowStart, windowEnd))
        val last = maxOf(windowStart, windowEnd)
        if (last < 1L) return emptyList()
        val window = n_2(folderServerId.rawValue, first, last)
        // Only the window in the first returned result is used. If there is no result, or its b is
        // null, the method returns an empty list.
        return store(user).fetchByWindow(listOf(window), mailEngine.scope).firstOrNull()?.b ?: emptyList()
    }

    /**
     * Headers of all the given messages, stepFetchHeader at a time; with preview the first
     * maxFetchPeekBody messages are read whole.
     */
    override suspend fun fetchMailHeaders(
        user: User,
        folderServerId: FolderServerId,
        messages: List<RemoteMessage2>,
        preview: Boolean,
        maxFetchPeekBody: Int,
        stepFetchHeader: Int,
        snippetAvailable: Boolean
    ): List<t_2> {
        // A step of zero or less means a single batch covering the whole list. coerceAtLeast(1)
        // keeps the step positive, so start always moves forward. For example, 25 messages with a
        // step of 10 give the ranges [0,10), [10,20) and [20,25).
        val step = if (stepFetchHeader > 0) stepFetchHeader else messages.size.coerceAtLeast(1)
        var start = 0
        while (start < messages.size) {
            val end = minOf(messages.size, start + step)
            // Each call gets the whole list plus start and end indices, not a sublist. false here
            // and true in the preview call below tell the header pass from the whole-message pass.
            mailEngine.fetchMailHeaders(user, folderServerId, messages, false, start, end, snippetAvailable)
            start = end
        }
        // The preview is one call covering indexes 0 until min(maxFetchPeekBody, size), whatever
        // the step. For example, a limit of 3 with 25 messages reads messages 0 to 2.
        if (preview && maxFetchPeekBody > 0 && messages.isNotEmpty()) {
            mailEngine.fetchMailHeaders(
                user, folderServerId, messages, true, 0, minOf(maxFetchPeekBody, messages.size), snippetAvailable
            )
        }
        // The return values of the engine calls are not used, and the method returns the same list
        // object it received.
        return messages
    }

    override suspend fun fetchV2(
        user: User,
        uids: List<String>,
        folderServerId: FolderServerId,
        fetchProfile: FetchProfile,
        bodyArguments: String
    ): List<t_2> = mailEngine.fetchMessages(user, uids, folderServerId, fetchProfile, bodyArguments)

    /** Loads the part's content into it, reporting the bytes read; returns the message. */
    override suspend fun fetchPartV2(
        user: User,
        uid: String,
        serverId: FolderServerId,
        part: Part,
        callback: ProgressBodyFactory.ProgressListener,
        listenerImpl: (Exception) -> Unit
    ): t_2 {
        // One backend serves both the part fetch and the message fetch.
        val backend = mailEngine.backendManager.getBackend(user)
        try {
            // A failed part fetch is handed to listenerImpl and does not end the method, so the
            // message is still fetched and returned below.
            backend.fetchPart(serverId.rawValue, uid, part, ProgressBodyFactory(callback)) { }
        } catch (e: Exception) {
            listenerImpl(e)
        }
        // This call is outside the try, so its exceptions reach the caller instead of
        // listenerImpl.
        return backend.fetchMessage(serverId.rawValue, uid) { }
    }

    override fun refreshFolderList(
        user: User,
        remoteStore: ImapStore?,
        onFullListLoaded: (List<Folder>) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // The method returns at once. The refresh and the callbacks run later in the engine's
        // scope.
        mailEngine.scope.launch {
            try {
                mailEngine.backendManager.getBackend(user).refreshFolders(true)
                // After the server refresh, the list handed back is read from the local folder
                // repository by the user's uuid.
                onFullListLoaded(mailEngine.folderRepository.getFolders(user.uuid))
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * create, rename and delete share this path. A false result from command becomes a
     * MessagingException, so the caller sees it through onError. onSuccess fires only after the
     * folder list is refreshed, and a failure during that refresh also goes to onError even though
     * the command succeeded.
     */
    private fun folderCommand(user: User, onSuccess: () -> Unit, onError: (Exception) -> Unit, command: () -> Boolean) {
        mailEngine.scope.launch {
            try {
                if (!command()) throw MessagingException("The server refused the folder command")
                mailEngine.backendManager.getBackend(user).refreshFolders(true)
                onSuccess()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    override fun createFolder(user: User, folderServerId: FolderServerId, onSuccess: () -> Unit, onError: (Exception) -> Unit) =
        folderCommand(user, onSuccess, onError) {
            mailEngine.backendManager.getBackend(user).createFolder(folderServerId.rawValue)
        }

    /** The folder goes, with its messages, under targetFolderServerId (the trash). */
    override fun deleteFolder(
        user: User,
        folderServerId: FolderServerId,
        targetFolderServerId: FolderServerId,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) = folderCommand(user, onSuccess, onError) {
        // Deletion is done as a server rename from folderServerId to targetFolderServerId's raw
        // value, the same backend call updateFolder makes.
        mailEngine.backendManager.getBackend(user).renameFolder(folderServerId.rawValue, targetFolderServerId.rawValue)
    }

    override fun updateFolder(
        user: User,
        folderServerId: FolderServerId,
        newFolderServerId: FolderServerId,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) = folderCommand(user, onSuccess, onError) {
        // This is the same rename as deleteFolder, with newFolderServerId as the destination.
        mailEngine.backendManager.getBackend(user).renameFolder(folderServerId.rawValue, newFolderServerId.rawValue)
    }

    /**
     * The flag is inverted before it reaches the engine, so utf8NotSupported = true passes false.
     * The engine's error callback has two arguments, and only the exception is forwarded.
     */
    override suspend fun searchV2(
        user: User,
        imapSearchQueryBuilder: SearchCriteria,
        utf8NotSupported: Boolean,
        folderServerId: FolderServerId,
        onError: (Exception) -> Unit
    ): List<String> = mailEngine.searchV2(user, imapSearchQueryBuilder, !utf8NotSupported, folderServerId) { _, e ->
        onError(e)
    }

    /**
     * This overload takes a single nullable folder and calls searchV2AllFolders. The list overload
     * below calls searchV2MultiFolders. Both invert the UTF-8 flag as searchV2 does.
     */
    override suspend fun searchV2MultiFolders(
        user: User,
        folder: Folder?,
        imapSearchQueryBuilder: SearchCriteria,
        utf8NotSupported: Boolean,
        scope: CoroutineScope,
        onError: (Exception) -> Unit
    ): List<z_2> = mailEngine.searchV2AllFolders(user, folder, imapSearchQueryBuilder, !utf8NotSupported, scope, onError)

    override suspend fun searchV2MultiFolders(
        user: User,
        folders: List<Folder>,
        imapSearchQueryBuilder: SearchCriteria,
        utf8NotSupported: Boolean,
        scope: CoroutineScope,
        onError: (Exception) -> Unit
    ): List<z_2> = mailEngine.searchV2MultiFolders(user, folders, imapSearchQueryBuilder, !utf8NotSupported, scope, onError)

    /**
     * Folders are examined one after another in list order, each opened and closed by
     * performExamine. An exception on any folder ends the call, and the counts already read are
     * lost.
     */
    override suspend fun performExamineMultiFolder(
        user: User,
        folderServerIds: List<FolderServerId>,
        scope: CoroutineScope
    ): List<l_2> = folderServerIds.map { l_2(it.rawValue, performExamine(user, it)) }

    override suspend fun fetchByWindowMultiFolder(user: User, folders: List<n_2>, scope: CoroutineScope): List<m_2> =
        mailEngine.fetchByWindowMultiFolder(user, folders, scope)

    override suspend fun fetchMailHeadersMultifolder(
        user: User,
        messages: List<m_2>,
        preview: Boolean,
        maxFetchPeekBody: Int,
        stepFetchHeader: Int,
        snippetAvailable: Boolean,
        scope: CoroutineScope
    ): List<m_2> {
        // Folders are processed one at a time, and each folder gets the full limits. For example,
        // maxFetchPeekBody 3 with two folders previews up to 3 messages in each, 6 in all.
        messages.forEach {
            fetchMailHeaders(
                user, it.a.toFolderServerId(), it.b, preview, maxFetchPeekBody, stepFetchHeader, snippetAvailable
            )
        }
        // The input list itself is returned, as fetchMailHeaders does for each folder.
        return messages
    }

    override suspend fun fetchV2MultiFolders(
        user: User,
        foldersAndUids: List<z_2>,
        fetchProfile: FetchProfile,
        bodyArguments: String,
        scope: CoroutineScope
    ): List<m_2> = mailEngine.fetchMessagesV2MultiFolder(user, foldersAndUids, fetchProfile, bodyArguments, scope)

    /**
     * The single message id is wrapped in a one-element list. Whether it is set or cleared depends
     * on flagged, and flag chooses which flag changes.
     */
    override suspend fun markMessagesFavorites(
        user: User,
        folderId: FolderServerId,
        messageId: Long,
        flagged: Boolean,
        flag: Flag,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) = mailEngine.setOrRemoveFlagOnMails(folderId, listOf(messageId), flag, flagged, onSuccess, onError)

    /**
     * The body is the same as markMessagesFavorites, so only the flag argument makes this a
     * read/unread change.
     */
    override suspend fun markMessagesReadUnread(
        user: User,
        folderId: FolderServerId,
        messageId: Long,
        flagged: Boolean,
        flag: Flag,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) = mailEngine.setOrRemoveFlagOnMails(folderId, listOf(messageId), flag, flagged, onSuccess, onError)

    override suspend fun stopAllPendingBodiesSuspend() = mailEngine.stopAllPendingBodiesSuspend()

    /**
     * This method and legacyStopAllPendingSync are the only callers of backgroundMailEngine.
     */
    override suspend fun stopAllPendingSyncSuspend() = backgroundMailEngine.stopAllPendingSyncSuspend(false)

    override suspend fun deleteUser(user: User) = mailEngine.deleteUser(user)

    /** request is the id that MailEngine.downloadAttachment gave the download. */
    override fun cancelLoadAttachmentAsync(request: Long, user: User?) {
        // With no user nothing is stopped, and the request id appears only in a debug log.
        if (user != null) {
            mailEngine.stopDownload(request, user)
        } else {
            Timber.d("No user to stop the download %d of", request)
        }
    }

    /**
     * This is the non-suspending counterpart of stopAllPendingSyncSuspend, also on the background
     * engine.
     */
    override fun legacyStopAllPendingSync() = backgroundMailEngine.stopAllPendingSync()
}
