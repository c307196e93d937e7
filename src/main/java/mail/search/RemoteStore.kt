/*
 * Declares the remote mail operations a client calls: login and logout, folder listing and
 * creation, searching, fetching, flagging, copying, appending and sending messages, attachment
 * streams and folder sync. Blocking members list their checked exceptions with @Throws, so Java
 * callers are forced to catch them. Suspend members such as loading, uploading, downloading,
 * expunging, copying and syncing return Any? and leave the result type to the implementation.
 * Several list and fetch calls take an optional ListCallback and also return an s_2 wrapper, so
 * results can arrive both ways.
 */
package mail.search

import androidx.lifecycle.LiveData
import app.cache4.ProgressCopier
import app.callback.ListCallback
import app.imap.FolderPusherManager
import app.mail.backend.FetchSyncListener
import app.push.PushControllerListener
import com.melletix.k9.mail.FolderException
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.f_2
import com.melletix.k9.mail.internet.c_2
import com.melletix.k9.mail.internet.d_2
import com.melletix.k9.mail.internet.z_2
import com.melletix.k9.mail.o_2
import com.melletix.k9.mail.Flag as p_2
import com.melletix.k9.mail.s_2
import com.melletix.k9.mail.t_2
import com.melletix.k9.mail.w_2
import com.melletix.k9.mail.Part as y_2
import `is`.f0_2
import mail.imap.operation.FolderStatus
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2
import search.SearchReturnCriteria
import ui2.SyncListener

interface RemoteStore {
    /**
     * Filters handed to searchMessages as a list whose entries may be null.
     */
    enum class SearchFilter {
        WITH_ATTACHMENT, UNSEEN, FAVOURITE
    }

    /**
     * Returns a Boolean outcome but may also throw folder, login or messaging exceptions, so
     * callers handle both the false case and each thrown type.
     */
    @Throws(FolderException::class, LoginException::class, MessagingException::class)
    fun login(username: String?, password: String?): Boolean

    /**
     * Returns a non-null FolderPusherManager, takes a nullable listener and declares no checked
     * exceptions.
     */
    fun authenticator(listener: PushControllerListener?): FolderPusherManager
    /**
     * May return null even when no exception is thrown.
     */
    @Throws(MessagingException::class, LoginException::class)
    fun getUid2(folder: String?, message: z_2): String?
    fun getMessageCount(type: String): Long
    /**
     * The result is star-projected, so its type argument is unknown to callers without a cast.
     */
    @Throws(MessagingException::class)
    fun getFolder(folderType: String?): s_2<*>
    /**
     * Suspends; the nullable f0_2 argument may be omitted by passing null.
     */
    suspend fun loadMessages(
        folders: ArrayList<*>,
        remoteFolderType: f0_2?
    ): Any?

    @Throws(MessagingException::class, LoginException::class)
    fun setPushEnabled(enable: Boolean)
    @Throws(MessagingException::class)
    fun deleteMessage(folder: z_2)
    /**
     * Callers may pass null for the id, the list or any flag string.
     */
    @Throws(MessagingException::class, LoginException::class)
    fun setFlags(msgId: String?, flags: List<String?>?)
    /**
     * Declares no checked exceptions, unlike most blocking members here, so Java callers are not
     * forced to handle send failures.
     */
    fun sendMessage(
        receivers: String?,
        sender: d_2,
        addrList: List<c_2>,
        bccList: f_2,
        recipients: Int
    )

    /**
     * Suspends and can still throw MessagingException, which reaches the awaiting coroutine.
     */
    @Throws(MessagingException::class)
    suspend fun uploadAttachments(
        bodyParts: List<*>, message: f0_2?
    ): Any?

    fun getFolderSettings(folersSettings: String?, loadAllFolders: Boolean): FolderStatus?
    @Throws(MessagingException::class, LoginException::class)
    fun createFolder(folderName: String?)
    /**
     * Returns a non-null list whose entries may be null.
     */
    @Throws(LoginException::class, MessagingException::class)
    fun searchMessages(searchConditons: String?, type: List<SearchFilter?>?): ArrayList<String?>
    /**
     * Failure to answer is thrown rather than returned as false.
     */
    @Throws(FolderException::class, LoginException::class, MessagingException::class)
    fun hasFolder(folder: String?): Boolean
    /**
     * Returns an Int count, whereas getMessageCount returns a Long.
     */
    fun getUnreadCount(folderName: String?, folderDbId: Boolean): Int
    /**
     * Range bounds are epoch-style Long values; the callback is optional and the wrapped result is
     * a list of ImapMessage.
     */
    @Throws(MessagingException::class)
    fun listMessages(
        remoteFolderType: String?,
        fromDate: Long,
        toDate: Long,
        message: ListCallback?
    ): s_2<List<RemoteMessage2>>

    /**
     * Declares no checked exceptions, unlike the related listMessages and fetchMessageParts.
     */
    fun fetchHeaders(
        folder: String?, syncType: List<String?>?, syncFlyerIntervalType: o_2?,
        syncFolder: String?, callback: ListCallback?
    ): s_2<List<t_2>>

    /**
     * Plain Boolean check with no declared exceptions.
     */
    fun isFolderSynced(folder: String?): Boolean
    /**
     * Returns the folder names as a wrapped list of non-null strings.
     */
    @Throws(MessagingException::class, LoginException::class)
    fun listFolders(
        folders: String?, syncType: SearchReturnCriteria?, syncFlyerIntervalType: Boolean,
        callback: ListCallback?
    ): s_2<List<String>>

    /**
     * The two Int sync arguments and the Boolean mode are passed through untouched by the
     * interface; the listener may be null.
     */
    @Throws(MessagingException::class)
    fun fetchMessageParts(
        ids: String?, folder: List<RemoteMessage2?>?, partial: Boolean,
        syncType: Int, outwardSyncType: Int, activityMode: Boolean, listener: ListCallback?
    ): s_2<List<t_2>>

    /**
     * Returns Unit, so any refreshed data reaches the caller only through the callback.
     */
    fun refreshFolders(folder: ListCallback?)
    /**
     * Typed Unit, so reading it yields no value; any effect lies in the implementation's getter.
     */
    val serverSettings: Unit
    /**
     * Two separate checks: network availability and connection state; neither throws.
     */
    fun isNetworkAvailable(): Boolean
    fun isConnected(): Boolean
    /**
     * Suspends and may throw MessagingException; the f0_2 argument is nullable.
     */
    @Throws(MessagingException::class)
    suspend fun downloadMessages(
        message: ArrayList<*>?,
        dbHandle: Boolean,
        folderPriority: Int,
        priorityLimitType: Int,
        accountId: Boolean,
        coroutineScope: f0_2?
    ): Any?

    suspend fun expungeMessages(
        messages: List<*>?,
        deleteOnServer: o_2?,
        scope: String?,
        coroutineScope: f0_2?,
        setFlags: FetchSyncListener?
    ): Any?

    @Throws(MessagingException::class, LoginException::class)
    fun fetchAuthToken(sid: String?, authType: String?): String?
    @Throws(MessagingException::class, LoginException::class)
    fun openAttachmentStream(
        serverId: String,
        partId: String,
        message: y_2?,
        contentId: ProgressCopier?
    ): s_2<*>?

    @Throws(MessagingException::class, LoginException::class)
    fun createMessageStream(
        serverId: String?, url: String?,
        listener: y_2?, progressCopier: ProgressCopier?
    ): s_2<*>

    /**
     * Also declares InterruptedException, so a Java caller blocked here must handle thread
     * interruption.
     */
    @Throws(MessagingException::class, LoginException::class, InterruptedException::class)
    fun getFolderNames(newFolders: Boolean): ArrayList<String?>
    /**
     * Failures surface only as exceptions, since nothing is returned.
     */
    @Throws(MessagingException::class, LoginException::class)
    fun moveFolder(type: String?, folders: ArrayList<String?>?)
    /**
     * Logout can itself throw login and messaging exceptions.
     */
    @Throws(MessagingException::class, LoginException::class)
    fun logout(username: String?)
    /**
     * Signals a broken connection by throwing MessagingException rather than returning a value.
     */
    @Throws(MessagingException::class)
    fun checkConnection()
    /**
     * Throws instead of returning a fallback limit.
     */
    @Throws(LoginException::class, MessagingException::class)
    fun getMessageLimit(folder: String): Int
    /**
     * The nullable toDate lets callers leave the upper bound open; the result list may be null.
     */
    @Throws(LoginException::class, MessagingException::class)
    fun fetchMessageRange(
        remoteFolderType: Int, folderType: String, toDate: Long?
    ): ArrayList<*>?

    @Throws(MessagingException::class)
    suspend fun loadMessageBody(
        id: Long, folderType: String?, chunk: Int, emailMessage: MessageLoadRequest?,
        preferences: SyncConfig?, renderHtml: String?, feedLink: String?
    ): Any?

    @Throws(MessagingException::class, LoginException::class)
    fun appendMessage(folder: String, message: String, flags: ArrayList<String?>?): w_2
    /**
     * Returns nothing, so failure is visible only as a thrown exception.
     */
    @Throws(MessagingException::class, LoginException::class)
    fun setMessageFlags(
        serverId: String,
        baseUrl: ArrayList<*>?,
        flags: p_2,
        isInbox: Boolean
    )

    /**
     * Errors may arrive both as thrown exceptions and through the ErrorCallback, so callers handle
     * both paths.
     */
    @Throws(MessagingException::class, LoginException::class)
    suspend fun copyMessages(
        messages: List<*>?,
        isSameStore: SearchReturnCriteria?,
        isOutbox: Boolean,
        coroutineScope: f0_2?,
        callback: ErrorCallback?
    ): Any?

    suspend fun syncFolder(
        entity: LiveData<Any?>?,
        folderId: Long,
        folderType: String?,
        folderName: String?,
        preferences: SyncConfig?,
        listener: SyncListener?,
        rebuildCache: Boolean,
        statusImg: Long,
        deadline: Long,
        messageLimit: Int,
        sinceDate: Long,
        expectedCount: Int,
        adjustedCount: Int,
        metaDataURL: Int,
        requestHeaders: Boolean,
        fetchFlags: Boolean,
        flatten: Boolean,
        flattenMessages: Boolean
    ): Any?
}
