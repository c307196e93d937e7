/*
 * Declares the engine operations that sync users, folders and messages with the remote server;
 * only signatures are given. Work with results to return is mostly suspending, while login, folder
 * edits and flag changes report back through onSuccess/onError style callbacks. The types chain
 * single-folder calls: fetchByWindow yields the RemoteMessage2 list that fetchMailHeaders takes,
 * and searchV2 yields String uids, the element type fetchV2 takes. Multi-folder variants take a
 * caller-supplied CoroutineScope and chain the same way through z_2 and m_2 lists.
 */
package it.iol.mail.domain

import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.l_2
import com.melletix.k9.mail.m_2
import com.melletix.k9.mail.n_2
import com.melletix.k9.mail.t_2
import com.melletix.k9.mail.z_2

import kotlinx.coroutines.CoroutineScope

import mail.imap.operation.FolderStatus
import mail.imap.operation.RemoteMessage2

import it.iol.mail.backend.controller.ProgressBodyFactory

import com.melletix.k9.mail.store.imap.ImapStore

import search.SearchCriteria

import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessagePendingBody
import it.iol.mail.data.source.local.database.entities.User

/**
 * Operations of the mail engine for syncing users, folders and messages with the remote server.
 */
interface MailEngineProxy {

    // AUTHENTICATION//
    suspend fun login(
        user: User,
        forceTokenCheck: Boolean,
        onTokenKO: (User) -> Unit,
        onLoginOK: () -> Unit,
        onError: (Exception) -> Unit,
        isRecoveryUser: Boolean = false
    )

    /**
     * Keyed by the numeric user id, not by a User like the other members.
     */
    suspend fun insertBodyOperations(userId: Long, messagePendingBody: List<LocalMessagePendingBody>)

    suspend fun refreshFolderCounters(user: User, folder: Folder)

    /**
     * Not suspending, unlike the fetch calls, so the Long is produced on the caller's thread.
     */
    fun performExamine(user: User, folderServerId: FolderServerId): Long

    fun performSelectExpungeExamine(user: User, folderServerId: FolderServerId): Long

    /**
     * notInQueue defaults to false, so plain calls get the default behaviour.
     */
    suspend fun getMessageCountAndUnseen(
        user: User,
        folder: Folder,
        notInQueue: Boolean = false
    ): FolderStatus

    /**
     * Its RemoteMessage2 result is the type fetchMailHeaders accepts as messages.
     */
    suspend fun fetchByWindow(user: User, folderServerId: FolderServerId, windowStart: Long, windowEnd: Long): List<RemoteMessage2>

    /**
     * preview, maxFetchPeekBody and stepFetchHeader have the names and types of ListingConfig
     * fields, so a config's values can be passed straight in.
     */
    suspend fun fetchMailHeaders(
        user: User,
        folderServerId: FolderServerId,
        messages: List<RemoteMessage2>,
        preview: Boolean,
        maxFetchPeekBody: Int,
        stepFetchHeader: Int,
        snippetAvailable: Boolean
    ): List<t_2>

    /**
     * bodyArguments travels alongside the FetchProfile.
     */
    suspend fun fetchV2(
        user: User,
        uids: List<String>,
        folderServerId: FolderServerId,
        fetchProfile: FetchProfile,
        bodyArguments: String
    ): List<t_2>

    /**
     * Progress goes to callback and failures to listenerImpl, while the fetched t_2 is the return
     * value.
     */
    suspend fun fetchPartV2(
        user: User,
        uid: String,
        serverId: FolderServerId,
        part: Part,
        callback: ProgressBodyFactory.ProgressListener,
        listenerImpl: (Exception) -> Unit
    ): t_2

    /**
     * The folder list arrives through onFullListLoaded rather than a return value; remoteStore
     * defaults to null.
     */
    fun refreshFolderList(
        user: User,
        remoteStore: ImapStore? = null,
        onFullListLoaded: (List<Folder>) -> Unit,
        onError: (Exception) -> Unit
    )

    fun createFolder(user: User, folderServerId: FolderServerId, onSuccess: () -> Unit, onError: (Exception) -> Unit)
    /**
     * Besides the folder to delete, this takes a second folder id, targetFolderServerId.
     */
    fun deleteFolder(user: User, folderServerId: FolderServerId, targetFolderServerId: FolderServerId, onSuccess: () -> Unit, onError: (Exception) -> Unit)
    fun updateFolder(user: User, folderServerId: FolderServerId, newFolderServerId: FolderServerId, onSuccess: () -> Unit, onError: (Exception) -> Unit)

    // SEARCH //
    suspend fun searchV2(
        user: User,
        imapSearchQueryBuilder: SearchCriteria,
        utf8NotSupported: Boolean,
        folderServerId: FolderServerId,
        onError: (Exception) -> Unit
    ): List<String>

    /**
     * This overload takes one nullable Folder; the next takes a list.
     */
    suspend fun searchV2MultiFolders(
        user: User,
        folder: Folder?,
        imapSearchQueryBuilder: SearchCriteria,
        utf8NotSupported: Boolean = true,
        scope: CoroutineScope,
        onError: (Exception) -> Unit
    ): List<z_2>

    @Throws(LoginException::class, MessagingException::class, InterruptedException::class)
    suspend fun searchV2MultiFolders(
        user: User,
        folders: List<Folder>,
        imapSearchQueryBuilder: SearchCriteria,
        utf8NotSupported: Boolean = true,
        scope: CoroutineScope,
        onError: (Exception) -> Unit
    ): List<z_2>

    suspend fun performExamineMultiFolder(user: User, folderServerIds: List<FolderServerId>, scope: CoroutineScope): List<l_2>

    /**
     * Its List<m_2> result is the type fetchMailHeadersMultifolder takes and returns.
     */
    suspend fun fetchByWindowMultiFolder(
        user: User, folders: List<n_2>, scope: CoroutineScope
    ): List<m_2>

    suspend fun fetchMailHeadersMultifolder(
        user: User,
        messages: List<m_2>,
        preview: Boolean,
        maxFetchPeekBody: Int,
        stepFetchHeader: Int,
        snippetAvailable: Boolean,
        scope: CoroutineScope
    ): List<m_2>

    /**
     * foldersAndUids is the List<z_2> type that searchV2MultiFolders returns.
     */
    suspend fun fetchV2MultiFolders(
        user: User,
        foldersAndUids: List<z_2>,
        fetchProfile: FetchProfile,
        bodyArguments: String,
        scope: CoroutineScope
    ): List<m_2>

    suspend fun markMessagesFavorites(
        user: User,
        folderId: FolderServerId,
        messageId: Long,
        flagged: Boolean,
        flag: Flag,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    )

    /**
     * Same parameter list as markMessagesFavorites; the Flag and flagged value are passed
     * explicitly.
     */
    suspend fun markMessagesReadUnread(
        user: User,
        folderId: FolderServerId,
        messageId: Long,
        flagged: Boolean,
        flag: Flag,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    )

    /**
     * Suspending stop calls, unlike legacyStopAllPendingSync, which is a plain function.
     */
    suspend fun stopAllPendingBodiesSuspend()
    suspend fun stopAllPendingSyncSuspend()
    suspend fun deleteUser(user: User)

    /**
     * user defaults to null, so the request id alone identifies the load.
     */
    fun cancelLoadAttachmentAsync(request: Long, user: User? = null)

    fun legacyStopAllPendingSync()
}
