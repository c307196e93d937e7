package it.iol.mail.backend

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import bodyop.PriorityBodyOpEvent
import ui2.SyncResult
import com.melletix.k9.mail.Address
import it.iol.mail.R
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationFetchMessage
import it.iol.mail.models.Mail
import it.iol.mail.models.MessageBody
import java.text.DateFormat
import java.util.Date
import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.Flag
import it.iol.mail.models.CustomBackgroundModel
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.m_2
import com.melletix.k9.mail.n_2
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.z_2
import com.squareup.moshi.Moshi
import commands.DownloadRequest
import dagger.Lazy
import accounts.AccountTypeLabels
import app.attachment.SingleLiveEvent
import app.folder.FolderType
import folders.showsTotalCount
import it.iol.mail.backend.MoveOperationEnqueueException
import it.iol.mail.backend.NotFoundException
import commands.BodyDownloadOperation
import it.iol.mail.backend.command.CommandFetchMessage
import it.iol.mail.backend.command.CommandSetFlag
import it.iol.mail.backend.command.FolderCommands
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperation
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationAppend
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationCreateFolder
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteToTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteTrashSpam
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationMove
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationRenameFolder
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationReplace
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSend
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSendReadReceipt
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSetFlag
import com.melletix.k9.mail.internet.MimeMessage
import com.melletix.k9.mailstore.BinaryMemoryBody
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationPostLogin
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.AccountExistException
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.Result
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.message.SyncInfoRepository
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.PendingCommand
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.toFolderServerId
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import com.melletix.k9.mail.ImapFolderListener
import it.iol.mail.backend.controller.ProgressBodyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import engine.OutboxSender
import timber.log.Timber
import it.iol.mail.backend.controller.PendingCommandSerializer
import network.NetworkUtils
import notifications.NotificationChannels
import operations.CommandQueue
import operations.CopyOperation
import operations.DeleteOperation
import operations.FlagOperation
import operations.FolderOperationResult
import operations.MoveOperation
import operations.OperationResult
import operations.RenameFolderOperation
import operations.SendOperation
import operations.SyncOperation
import mail.imap.operation.FolderStatus
import com.melletix.k9.mail.store.imap.ImapMessage
import search.SearchCriteria
import com.melletix.k9.mail.store.imap.ImapFolder
import settings.ServerSettingsFactory
import com.melletix.k9.mail.store.imap.ImapStore
import app.message.loader.MessageHtmlUtils
import app.mail.backend.ImapAsyncController

class MailEngine(
    val storeProvider: MailStoreProvider,
    val folderRepository: FolderRepository,
    val userRepository: UserRepository,
    val messageRepository: MessageRepository,
    val pendingCommandRepository: PendingCommandRepository,
    val pendingBodyRepository: PendingBodyRepository,
    val syncInfoRepository: SyncInfoRepository,
    val moshi: Moshi,
    val context: Context,
    val application: Application,
    val messagesManager: MessagesManager,
    val preferences: PreferencesDataSource,
    val notificationHelper: MailEngineHost,
    val flagOperation: Lazy<FlagOperation>,
    val moveOperation: Lazy<MoveOperation>,
    val sendOperation: Lazy<SendOperation>,
    val copyOperation: Lazy<CopyOperation>,
    val deleteOperation: Lazy<DeleteOperation>,
    val renameFolderOperation: Lazy<RenameFolderOperation>,
    val syncOperation: Lazy<SyncOperation>,
    val downloadBodyOperation: Lazy<BodyDownloadOperation>,
    val badgeCountManager: Lazy<BadgeCountManager>,
    val imapExceptionHandler: Lazy<MailExceptionHandler>,
    val imapAsyncController: Lazy<ImapAsyncController>,
    val backendManager: BackendManager,
    val folderCommands: Lazy<FolderCommands>,
    val commandSetFlag: Lazy<CommandSetFlag>,
    val commandFetchMessage: Lazy<CommandFetchMessage>
) : CommandQueue.Listener {
    var started: Boolean = false
    /**
     * SupervisorJob keeps one failing child from cancelling the other launched jobs.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** The same scope, under the name the screens use. */
    val coroutineScope: CoroutineScope get() = scope
    val mutableOperationResults = MutableLiveData<OperationResult>()
    val operationResults = mutableOperationResults
    val mutableOperationEvents = SingleLiveEvent<OperationResult>()
    val operationEvents = mutableOperationEvents
    val folderOperationResults = MutableLiveData<FolderOperationResult>()
    val mutablePendingEvents = SingleLiveEvent<OperationResult.Pending>()
    val pendingEvents = mutablePendingEvents
    val mutableSendErrors = SingleLiveEvent<OperationResult>()
    val sendErrors = mutableSendErrors
    /**
     * Starts as an empty list so the value read in the sync-stop code is not null before the first
     * post.
     */
    val mutableSyncingCommandIds = MutableLiveData<List<Long>>(emptyList())
    val syncingCommandIds = mutableSyncingCommandIds
    val mutableMessageErrors = SingleLiveEvent<Pair<Long, Exception>>()
    val messageErrors = mutableMessageErrors
    val mutableStatusEvents = SingleLiveEvent<Boolean>()
    val statusEvents = mutableStatusEvents
    /** Fires true when a trash or spam folder has been emptied on the server and here. */
    val loading = SingleLiveEvent<Boolean>()
    /** The message list's listener for refreshes that a notification asks for (null: none shown). */
    var mailSession: app.notification.PullToRefreshListener? = null
    /**
     * Stays -1 until the first send reports progress.
     */
    var lastSendCommandId: Long = -1L
    /**
     * The send shown by the mailbox's send snackbar: the id of the mail being sent, and the
     * status of its send (loading, then success or error), for the account in the status.
     */
    val mailId = MutableLiveData<Long?>()
    val send = MutableLiveData<ui2.SyncResult>()
    /**
     * Keyed by the id of the delete_to_trash command it waits for. Entries are only read here.
     */
    val deleteToTrashCallbacks: HashMap<Int, (Result<Unit>) -> Unit> = HashMap()

    /** Set while a draft badge update runs; updateDraftBadge clears it when done. */
    @Volatile
    var isUpdatingDraftBadge: Boolean = false

    private val outboxSenderInstance by lazy { OutboxSender(this) }

    /** Resends outbox messages and reverts saved drafts through the pending commands. */
    val outboxSender: Lazy<OutboxSender> = Lazy { outboxSenderInstance }

    /** Held while executePendingCommands runs the queue. */
    private val pendingCommandsMutex = Mutex()

    companion object {
        /** The engine that the services started outside the screens (SendService) work through. */
        @Volatile
        var instance: MailEngine? = null
            private set

        fun initialize(engine: MailEngine) {
            instance = engine
        }

        suspend fun deleteStoredMessagePartsFromDisk(
            context: Context,
            repository: IOLMessageRepository,
            userUuid: String,
            messageId: Long?
        ) {
            // A null id or the -1 sentinel means there is nothing on disk to delete.
            if (messageId != null && messageId == -1L || messageId == null) {
                return
            }
            // Only parts returned for location argument 2 are removed from disk. Files that no
            // longer exist are skipped.
            for (messagePart in repository.getMessagePartsWithLocation(messageId, 2)) {
                val file = MessageHtmlUtils.getAttachmentFile(context, userUuid, messagePart.id.toString())
                if (file.exists()) {
                    file.delete()
                }
            }
        }

        suspend fun deleteMessagePartsFromDisk(
            context: Context,
            repository: MessageRepository,
            userUuid: String,
            messagePartId: Long
        ) {
            // -1 is the sentinel for a message without parts.
            if (messagePartId == -1L) {
                return
            }
            for (messagePart in repository.getMessagePartsWithLocation(messagePartId, 2).filterNotNull()) {
                val file = MessageHtmlUtils.getAttachmentFile(context, userUuid, messagePart.id.toString())
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

    fun stopAllPendingSync(removePostLogin: Boolean = false) {
        scope.launch {
            stopAllPendingSyncSuspend(removePostLogin)
        }
    }

    suspend fun updateBadge(userId: Long, ids: List<Long>, force: Boolean = false) {
        badgeCountManager.get().updateBadge(ids, userId, force)
    }

    /**
     * The row is deleted before its part files. A failure while deleting files leaves the row
     * already gone.
     */
    private suspend fun deleteMessagesFromIds(ids: List<Long>) {
        for (message in messageRepository.getMessageFromIds(ids).filterNotNull()) {
            messageRepository.deleteMessageFromId(message.id)
            deleteMessageParts(message.messagePartId, message.userUuid ?: continue)
        }
    }

    private suspend fun getFolderOrThrow(user: User, folderServerId: FolderServerId): Folder {
        // Throws NotFoundException instead of returning null.
        return folderRepository.getFolder(user.uuid, folderServerId) ?: throw NotFoundException("Folder not found")
    }

    /**
     * Stores a new user. Returns null when the user was inserted, otherwise the already stored user
     * with the same e-mail, updated with the new credentials.
     */
    @Throws(AccountExistException::class)
    private suspend fun insertUser(user: User, reactivate: Boolean, force: Boolean): User? {
        // -1 means the insert did not happen. Any other id means a new row, and null is returned
        // to signal that.
        val insertId = userRepository.insertUser(user)
        if (insertId != -1L) {
            user.id = insertId
            val app = application as? MailEngineHost
            app?.reloadAccounts(true)
            app?.onAccountAdded()
            return null
        }
        val userFromEmail = userRepository.getUserFromEmail(user.email)
        // && binds tighter than ||, so this throws when no stored user has this e-mail, when the
        // stored one is active and force is false, when reactivate is false, or when the account
        // types differ. Only a matching inactive account, or any matching account when forced,
        // falls through to be updated.
        if (userFromEmail == null || !userFromEmail.accountInactive && !force || !reactivate ||
            userFromEmail.type != user.type
        ) {
            throw AccountExistException()
        }
        // For types 0 and 1 only the password is written to storage. The other fields copied here
        // exist only on the returned object.
        if (user.type == User.AccountType.TYPE_VIRGILIO || user.type == User.AccountType.TYPE_LIBERO) {
            userFromEmail.lastTimestampLoginCheck = user.lastTimestampLoginCheck
            userFromEmail.ttl = user.ttl
            userFromEmail.cookies = user.cookies
            userFromEmail.premium = user.premium
            userFromEmail.iolName = user.iolName
            userFromEmail.updatePassword(user.password)
            userRepository.updatePassword(userFromEmail.email, user.password)
        } else if (user.type == User.AccountType.TYPE_MANUAL) {
            userFromEmail.name = user.name
            userFromEmail.inHost = user.inHost
            userFromEmail.inPort = user.inPort
            userFromEmail.inSecurity = user.inSecurity
            userFromEmail.outAuthType = user.outAuthType
            userFromEmail.emailOut = user.emailOut
            userFromEmail.passwordOut = user.passwordOut
            userFromEmail.outHost = user.outHost
            userFromEmail.outPort = user.outPort
            userFromEmail.outSecurity = user.outSecurity
            userFromEmail.updatePassword(user.password)
            // The type may change to 6, 7 or 8 before the row is updated, so the stored type can
            // differ from the incoming one.
            setUserType(userFromEmail)
            userRepository.update(userFromEmail)
        } else {
            userFromEmail.email = user.email
            userFromEmail.name = user.name
            userFromEmail.authState = user.authState
            userFromEmail.microsoftGuid = user.microsoftGuid
            userFromEmail.updatePassword(user.password)
            setUserType(userFromEmail)
            userRepository.update(userFromEmail)
        }
        return userFromEmail
    }

    private suspend fun setFlagOnMails(
        user: User?,
        folderId: FolderServerId,
        ids: List<Long>,
        flag: Flag,
        set: Boolean,
        onStart: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        // A null exception means success, and nothing is forwarded.
        val callback = { exception: Exception? ->
            if (exception != null) {
                onError(exception)
            }
        }
        flagOperation.get().execute(flag, user, folderId, ids, onStart, callback, set)
    }

    /**
     * The type becomes 8 or 7 for the two domains, or 6 when both server settings equal the
     * defaults built from e-mail and password. Otherwise it keeps its current value.
     */
    fun setUserType(user: User) {
        val email = user.email
        val domain = MessageHtmlUtils.getDomain(email)
        if (domain == "pec.libero.it") {
            user.type = 8
        } else if (domain == "pec.virgilio.it") {
            user.type = 7
        } else {
            val defaults = ServerSettingsFactory.createDefaults(context, email, user.password)
            if (user.serverSettings == defaults.first && user.outServerSettings == defaults.second) {
                user.type = 6
            }
        }
        val type = user.type
        // Types 6 to 8 are always marked premium. Premium is never cleared here.
        if (type in 6..8) {
            user.premium = true
        }
    }

    @Throws(LoginException::class, MessagingException::class)
    fun fetchMessagesByUids(store: ImapStore, messages: List<Message>, folder: Folder): ArrayList<Message> {
        val result = ArrayList<Message>()
        FetchProfile().add(FetchProfile.Item.ONLY_HEADERS)
        val serverId = folder.serverId
        // A folder without server id gives an empty list.
        if (serverId != null) {
            result.addAll(store.fetchHeadersByUids(serverId.rawValue, messages))
        }
        return result
    }

    suspend fun updateFolderUnreadCount(store: ImapStore?, folder: Folder, refresh: Boolean) {
        when (folder.type) {
            // These folder types need both the total and the unread count. Other types update only
            // the unread count.
            FolderType.TRASH, FolderType.SPAM, FolderType.DRAFTS -> {
                val serverId = folder.serverId
                val status = if (store != null && serverId != null) {
                    store.getFolderStatus(serverId.rawValue, refresh)
                } else {
                    // -1 marks an unavailable count. A null store or server id therefore leaves
                    // the stored counts unchanged.
                    FolderStatus(-1, -1)
                }
                val unreadCount = status.unreadCount
                val mailCount = status.mailCount
                if (mailCount != -1 && unreadCount != -1) {
                    updateFolderCounts(folder, mailCount, unreadCount, showsTotalCount(folder.type))
                }
            }
            else -> {
                val serverId = folder.serverId
                val unreadCount = if (store != null && serverId != null) {
                    store.getUnreadCount(serverId.rawValue, refresh)
                } else {
                    -1
                }
                if (unreadCount != -1) {
                    updateFolderCounts(folder, null, unreadCount, false)
                }
            }
        }
    }

    suspend fun searchV2(
        user: User,
        criteria: SearchCriteria,
        fullSearch: Boolean,
        folderId: FolderServerId,
        onError: (String, Exception) -> Unit
    ): List<String> {
        var session: ImapFolder? = null
        val folder = folderRepository.getFolder(user.uuid, folderId)
        var result: List<String> = ArrayList()
        val store = storeProvider.getStore(user)
        try {
            val serverId = folder?.serverId
            if (folder != null && serverId != null) {
                // session starts null and is taken from the store result, so it is closed in
                // finally even when a later step throws.
                val searchResult = store.search(serverId.rawValue, criteria, fullSearch, session)
                result = ArrayList(searchResult.a)
                session = searchResult.b
            }
            return result
        } catch (e: Exception) {
            // If the folder is missing the id string becomes "null", because toString is called on
            // a nullable value.
            onError(folder?.id.toString(), e)
            return result
        } finally {
            session?.let { store.closeSession(it) }
        }
    }

    suspend fun searchV2AllFolders(
        user: User,
        folder: Folder?,
        criteria: SearchCriteria,
        fullSearch: Boolean,
        searchScope: CoroutineScope,
        onError: (Exception) -> Unit
    ): List<z_2> {
        // Pending body downloads are cleared before searching. This suspends until the download
        // mutex is free.
        stopAllPendingBodiesSuspend()
        // The folder is read again from the repository. If it is not stored or has no server id,
        // every searchable folder is searched.
        val folderId = folder?.serverId?.let { folderRepository.getFolder(user.uuid, it) }?.serverId
        val folderIds = getSearchableFolderIds(user)
        val rawIds = ArrayList<String>(folderIds.size)
        for (id in folderIds) {
            rawIds.add(id.rawValue)
        }
        val results = ArrayList<z_2>()
        val store = storeProvider.getStore(user)
        try {
            val rawValue = folderId?.rawValue
            // A single folder is searched only when a valid one was requested
            val targets = if (rawValue != null && !rawValue.isBlank() && rawValue.isNotEmpty()) {
                listOf(rawValue)
            } else {
                rawIds
            }
            return store.searchMultiFolder(targets, criteria, fullSearch, searchScope) { }
        } catch (e: Exception) {
            onError(e)
            // Errors are reported through onError, and an empty list is returned instead of
            // rethrowing.
            return results
        }
    }

    @Throws(LoginException::class, MessagingException::class, InterruptedException::class)
    suspend fun searchV2MultiFolders(
        user: User,
        folders: List<Folder>,
        criteria: SearchCriteria,
        fullSearch: Boolean,
        searchScope: CoroutineScope,
        onError: (Exception) -> Unit
    ): List<z_2> {
        runBlocking { stopAllPendingBodiesSuspend() }
        val folderIds = ArrayList<FolderServerId>()
        for (folder in folders) {
            val serverId = folder.serverId
            if (serverId != null) {
                folderIds.add(serverId)
            }
        }
        val rawIds = ArrayList<String>(folderIds.size)
        for (id in folderIds) {
            rawIds.add(id.rawValue)
        }
        val store = storeProvider.getStore(user)
        try {
            return store.searchMultiFolder(rawIds, criteria, fullSearch, searchScope) { }
        } catch (e: Exception) {
            onError(e)
            // Unlike the all-folders search, the exception is rethrown after onError.
            throw e
        }
    }

    fun sendMessage(
        user: User,
        message: Message,
        onProgress: (Long, Long) -> Unit,
        onError: (Exception) -> Unit
    ) {
        val operation = sendOperation.get()
        // Every progress call records the command id, so lastSendCommandId tracks the most recent
        // send. When offline an error is posted, but progress is still forwarded.
        val progress = { commandId: Long, messageId: Long ->
            lastSendCommandId = commandId
            if (!NetworkUtils.isConnected()) {
                mutableSendErrors.postValue(OperationResult.Error(lastSendCommandId, NoConnectionException(), user.uuid))
            }
            onProgress(commandId, messageId)
        }
        val failure = { exception: Exception ->
            Timber.e(exception, "Failed to append operation: send_message")
            onError(exception)
        }
        // The send runs in the operation's own scope, not this engine's scope.
        operation.scope.launch {
            operation.send(message, user, progress, failure)
        }
    }

    @Throws(NotFoundException::class)
    suspend fun setOrRemoveFlagOnMails(
        folderId: FolderServerId,
        ids: List<Long>,
        flag: Flag,
        set: Boolean,
        onStart: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        // The user is taken from the first id, so all ids are expected to belong to one user. An
        // empty list passes a null user.
        val user = if (ids.isEmpty()) null else messageRepository.getUserFromId(ids.first())
        val callback = { exception: Exception? ->
            if (exception != null) {
                onError(exception)
            }
        }
        flagOperation.get().execute(flag, user, folderId, ids, onStart, callback, set)
    }

    fun postMessageError(id: Long, exception: MessagingException) {
        mutableMessageErrors.postValue(Pair(id, exception))
    }

    /** Errors of an account (login refused, server unavailable), keyed by user id, for the screens. */
    val accountErrors = SingleLiveEvent<Pair<Long, Exception>>()

    fun notifyError(userId: Long, exception: Exception) {
        accountErrors.postValue(Pair(userId, exception))
    }

    suspend fun stopAllPendingBodiesSuspend() {
        // The pending bodies are removed under the download operation's mutex, so this waits for
        // any current holder.
        downloadBodyOperation.get().downloadLimiter.withLock {
            pendingBodyRepository.removeAllPendingOperations()
        }
    }

    /**
     * Only sync commands, and post-login commands when removePostLogin is set, leave
     * the syncing-id list. Commands in the repository are not deleted here.
     */
    suspend fun stopAllPendingSyncSuspend(commands: List<PendingCommand>, removePostLogin: Boolean) {
        val removedIds = ArrayList<Long>()
        for (command in commands) {
            val operation = PendingCommandSerializer.deserialize(moshi, command)
            // A sync always takes a continue, so it never reaches the post-login check below.
            if (operation is BEOperationSync) {
                if (operation.folderType.equals(FolderType.INBOX.name, ignoreCase = true)) {
                    // Inbox syncs are released only once a sync timestamp has been stored
                    val folderId = operation.folderId
                    val user = userRepository.getUser(command.userid)
                    if (user != null) {
                        if (syncInfoRepository.getLastDateAndTimestamp(user.uuid, folderId) != null) {
                            // The lock covers the read and the post of the list, which happens in
                            // all three branches.
                            synchronized(mutableSyncingCommandIds) {
                                val ids = mutableSyncingCommandIds.value
                                if (ids != null) {
                                    removedIds.add(command.id)
                                    mutableSyncingCommandIds.postValue(ids - removedIds)
                                }
                            }
                        }
                    }
                    continue
                }
                synchronized(mutableSyncingCommandIds) {
                    val ids = mutableSyncingCommandIds.value
                    if (ids != null) {
                        removedIds.add(command.id)
                        mutableSyncingCommandIds.postValue(ids - removedIds)
                    }
                }
                continue
            }
            if (removePostLogin && operation is BEOperationPostLogin) {
                synchronized(mutableSyncingCommandIds) {
                    val ids = mutableSyncingCommandIds.value
                    if (ids != null) {
                        removedIds.add(command.id)
                        mutableSyncingCommandIds.postValue(ids - removedIds)
                    }
                }
            }
        }
        // Pending body downloads are cleared even when the command list is empty.
        stopAllPendingBodiesSuspend()
    }

    suspend fun stopAllPendingSyncSuspend(removePostLogin: Boolean) {
        val commands = pendingCommandRepository.getNextPendingCommands()
        stopAllPendingSyncSuspend(commands, removePostLogin)
    }

    override suspend fun updateFolderCounts(folder: Folder, totalCount: Int?, unreadCount: Int?, showTotal: Boolean) {
        badgeCountManager.get().updateFolderCount(totalCount, unreadCount, folder, showTotal = showTotal)
    }

    /**
     * Errors reach the exception handler first, and runBlocking holds this thread until it
     * finishes. Only then is the result posted.
     */
    override fun onOperationResult(uuid: String?, position: Int?, result: OperationResult) {
        val isError = result is OperationResult.Error
        if (isError) {
            val exception = (result as OperationResult.Error).exception
            runBlocking {
                imapExceptionHandler.get().handleException(this@MailEngine, exception, uuid?.let { userRepository.getUser(it) })
            }
        }
        val liveData = mutableOperationResults
        if (isError) {
            val error = result as OperationResult.Error
            // A failed move enqueue is posted as a success with the same command id, so observers
            // never see it as an error.
            if (error.exception is MoveOperationEnqueueException) {
                liveData.postValue(OperationResult.Success(error.id))
                return
            }
        }
        liveData.postValue(result)
    }

    fun deleteUserAttachments(uuid: String) {
        try {
            val directory = File(context.filesDir, "$uuid.db_att")
            // Only direct entries are deleted. File.delete fails on a non-empty directory, so
            // files go first. The directory then remains if a subdirectory is not empty.
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
            if (directory.exists()) {
                directory.delete()
            }
        } catch (e: Exception) {
            // Failures while removing attachments are ignored
        }
    }

    suspend fun deleteMessageParts(messagePartId: Long, userUuid: String) {
        deleteMessagePartsFromDisk(context, messageRepository, userUuid, messagePartId)
    }

    suspend fun deleteUser(user: User) {
        val type = user.type
        // Notification unregistering happens before the user row is deleted, and only for types 0
        // and 1 with notifications enabled.
        if ((type == User.AccountType.TYPE_VIRGILIO || type == User.AccountType.TYPE_LIBERO) && user.notificationsEnabled) {
            notificationHelper.unregisterUser(user)
        }
        userRepository.deleteUser(user.uuid)
        deleteUserAttachments(user.uuid)
        // Message removal runs asynchronously and may finish after accounts are reloaded.
        scope.launch {
            (application as? MailEngineHost)?.removeUser(user.uuid)
        }
        (application as? MailEngineHost)?.reloadAccounts(true)
        NotificationChannels.deleteUserChannels(context, user)
    }

    suspend fun fetchMessagesByDate(
        user: User,
        folderServerId: FolderServerId,
        fromInternalDate: Long,
        toInternalDate: Long
    ): List<Message> {
        var session: ImapFolder? = null
        val folder = folderRepository.getFolder(user.uuid, folderServerId)
        val messages = ArrayList<Message>()
        val store = storeProvider.getStore(user)
        try {
            val serverId = folder?.serverId
            if (folder != null && serverId != null) {
                val result = store.fetchMessagesByDate(serverId.rawValue, fromInternalDate, toInternalDate, session)
                messages.addAll(result.a)
                session = result.b
            } else {
                Timber.d("Impossible to fetch messages from folder $folderServerId. No folder founds.")
            }
        } catch (e: Exception) {
            // Callers receive every failure as a RuntimeException with the original as its cause.
            // The session is still closed in finally.
            throw RuntimeException(e)
        } finally {
            session?.let { store.closeSession(it) }
        }
        return messages
    }

    suspend fun fetchByWindowMultiFolder(user: User, windows: List<n_2>, fetchScope: CoroutineScope): List<m_2> {
        val result = ArrayList<m_2>()
        val store = storeProvider.getStore(user)
        try {
            result.addAll(store.fetchByWindow(windows, fetchScope))
            return result
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    @Throws(RuntimeException::class)
    suspend fun fetchLastMonthMessages(user: User, type: FolderType): List<Message> {
        val messages = ArrayList<Message>()
        val folder = folderRepository.getFolderByType(user.uuid, type)
        val store = storeProvider.getStore(user)
        var session: ImapFolder? = null
        try {
            val serverId = folder?.serverId
            val result = if (folder != null && serverId != null) store.fetchLastMonthHeaders(serverId.rawValue) else null
            // A missing folder, a folder without server id, or no result gives an empty list
            // rather than an exception.
            if (folder == null || result == null) {
                return emptyList()
            }
            val headers = result.a
            session = result.b
            // Messages already stored locally are read from the database, the others are fetched
            val missing = ArrayList(headers)
            for (header in headers) {
                val localMessage = messageRepository.getMessage(folder.id, header.uid.toLong())
                if (localMessage != null) {
                    messages.add(localMessage)
                    missing.remove(header)
                }
            }
            messages.addAll(fetchMessagesByUids(store, missing, folder))
            return messages
        } catch (e: Exception) {
            // Any failure, including a failed local lookup, reaches the caller wrapped in
            // RuntimeException.
            throw RuntimeException(e)
        } finally {
            session?.let { store.closeSession(it) }
        }
    }

    suspend fun fetchMailHeaders(
        user: User,
        folderServerId: FolderServerId,
        messages: List<ImapMessage>,
        fullHeaders: Boolean,
        start: Int,
        end: Int,
        withSnippet: Boolean
    ): List<ImapMessage> {
        var session: ImapFolder? = null
        val folder = folderRepository.getFolder(user.uuid, folderServerId)
        val store = storeProvider.getStore(user)
        try {
            val serverId = folder?.serverId
            if (folder != null && serverId != null) {
                // The list passed in is returned as is. Only the session is kept from the store
                // result.
                session = store.fetchHeaders(
                    serverId.rawValue, messages, fullHeaders, start, end, withSnippet && user.showSnippet, session
                ).b
            } else {
                Timber.d("Impossible to fetch messages from folder $folderServerId. No folder founds.")
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        } finally {
            session?.let { store.closeSession(it) }
        }
        return messages
    }

    suspend fun fetchMailHeadersMultifolder(
        user: User,
        messages: List<m_2>,
        fullHeaders: Boolean,
        start: Int,
        end: Int,
        withSnippet: Boolean,
        fetchScope: CoroutineScope
    ): List<m_2> {
        val store = storeProvider.getStore(user)
        try {
            // The store gets a shallow copy of the list. The same elements are shared, and the
            // original list is returned.
            store.fetchHeadersMultiFolder(
                ArrayList(messages), fullHeaders, start, end, withSnippet && user.showSnippet, fetchScope
            )
            return messages
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    suspend fun fetchMessages(
        user: User,
        uids: List<String>,
        folderServerId: FolderServerId,
        fetchProfile: FetchProfile,
        part: String
    ): List<Message> {
        var session: ImapFolder? = null
        val folder = folderRepository.getFolder(user.uuid, folderServerId)
        val messages = ArrayList<Message>()
        val store = storeProvider.getStore(user)
        try {
            val serverId = folder?.serverId
            if (folder != null && serverId != null) {
                val result = store.fetchMessages(serverId.rawValue, uids, fetchProfile, part, session)
                messages.addAll(result.a)
                session = result.b
            } else {
                Timber.d("Impossible to fetch messages from folder $folderServerId. No folder founds.")
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        } finally {
            session?.let { store.closeSession(it) }
        }
        return messages
    }

    suspend fun fetchMessagesV2MultiFolder(
        user: User,
        results: List<z_2>,
        fetchProfile: FetchProfile,
        part: String,
        fetchScope: CoroutineScope
    ): List<m_2> {
        val messages = ArrayList<m_2>()
        val store = storeProvider.getStore(user)
        try {
            messages.addAll(store.fetchMessagesMultiFolder(results, fetchProfile, part, fetchScope) { })
            return messages
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    suspend fun getSearchableFolderIds(user: User): List<FolderServerId> {
        val folders = folderRepository.getFolders(user.uuid)
        val visibleFolders = ArrayList<Folder>()
        for (folder in folders) {
            val imapHost = ConfigImpl.getImapHost(User.AccountType.TYPE_GOOGLE, context)
            var hidden = false
            // On the default host, folders carrying one of the hidden flags are skipped
            if (user.inHost.equals(imapHost, ignoreCase = true)) {
                // allFlags is a comma-separated list, compared uppercased with Locale.ROOT against
                // the hidden set. This is checked only when the user's incoming host matches the
                // default host, ignoring case.
                for (flag in folder.allFlags.split(',')) {
                    if (MessageHtmlUtils.hiddenFolderFlags.contains(flag.uppercase(Locale.ROOT))) {
                        hidden = true
                        break
                    }
                }
            }
            if (!hidden && !folder.deleted) {
                visibleFolders.add(folder)
            }
        }
        val serverIds = ArrayList<FolderServerId>()
        for (folder in visibleFolders) {
            val serverId = folder.serverId
            if (serverId != null) {
                serverIds.add(serverId)
            }
        }
        val searchableIds = ArrayList<FolderServerId>()
        for (id in serverIds) {
            // Server ids equal to the SPAM or TRASH enum names, ignoring case, are excluded. For
            // example "Trash" is dropped, but a folder of type TRASH with another server id is
            // kept.
            val rawValue = id.rawValue.lowercase(Locale.ROOT)
            if (rawValue != FolderType.SPAM.toString().lowercase(Locale.ROOT) &&
                rawValue != FolderType.TRASH.toString().lowercase(Locale.ROOT)
            ) {
                searchableIds.add(id)
            }
        }
        return searchableIds
    }

    suspend fun getUnreadMessageCounts(
        store: ImapStore?,
        user: User,
        refresh: Boolean,
        inboxOnly: Boolean?,
        onFolder: () -> Unit
    ) {
        val folders = folderRepository.getFolders(user.uuid)
        val selectedFolders = ArrayList<Folder>()
        for (folder in folders) {
            // A null inboxOnly selects every folder, true selects only the inbox, and false
            // selects every folder except the inbox.
            if (!(inboxOnly != null && (inboxOnly && folder.type != FolderType.INBOX ||
                    !inboxOnly && folder.type == FolderType.INBOX))
            ) {
                selectedFolders.add(folder)
            }
        }
        for (folder in selectedFolders) {
            // onFolder runs before each folder update, once per selected folder.
            onFolder()
            updateFolderUnreadCount(store, folder, refresh)
        }
    }

    fun downloadBody(
        user: User,
        message: LocalMessage,
        folderId: FolderServerId,
        part: Part,
        mode: DownloadRequest.Mode,
        onProgress: (Any?) -> Unit,
        onComplete: (Any?, Any?) -> Unit,
        onError: () -> Unit
    ): Job {
        return scope.launch {
            downloadBodyOperation.get().download(user, mode, folderId, message, part, onProgress, onError, onComplete)
        }
    }

    fun login(
        user: User,
        updateCredentials: Boolean,
        onLogged: (User) -> Unit,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
        relogin: Boolean = false
    ) {
        Timber.i("LoginImap: init login")
        var currentUser = user
        // Set when the user was stored by this login, so that it can be removed if login fails
        var deleteOnError = false
        scope.launch {
            try {
                if (!NetworkUtils.isConnected()) {
                    val exception = NoConnectionException()
                    Timber.w(exception, "LoginImap: error login, connection not available")
                    onError(exception)
                    return@launch
                }
                var store = storeProvider.getStore(currentUser)
                // The connection runs through the async controller keyed by the uuid of the user
                // passed in, even if currentUser is replaced later.
                imapAsyncController.get().doOperationAsync(user.uuid) {
                    store.connect()
                }
                if (currentUser.type == User.AccountType.TYPE_MANUAL) {
                    store.validateSettings()
                }
                Timber.i(
                    "LoginImap: logged with " + AccountTypeLabels.label(currentUser.type) + " account"
                )
                // An id of 0 marks a user not yet stored. relogin is passed as force, so a relogin
                // can take over an active account with the same e-mail.
                if (currentUser.id == 0L) {
                    val existingUser = insertUser(currentUser, true, relogin)
                    if (existingUser != null) {
                        currentUser = existingUser
                        store = storeProvider.getStore(existingUser)
                        onLogged(currentUser)
                    } else {
                        // Set only when this login inserted a new row, so a failed login never
                        // deletes an account that already existed.
                        deleteOnError = true
                    }
                } else if (updateCredentials) {
                    if (currentUser.type != User.AccountType.TYPE_VIRGILIO && currentUser.type != User.AccountType.TYPE_LIBERO) {
                        setUserType(currentUser)
                        userRepository.update(currentUser)
                    } else {
                        userRepository.updatePassword(currentUser.email, currentUser.password)
                    }
                }
                if (relogin) {
                    Timber.i("LoginImap: refresh folder list and badge inbox...")
                    imapAsyncController.get().doOperationAsync(user.uuid) {
                        getUnreadMessageCounts(store, currentUser, false, true) { }
                    }
                }
                userRepository.setAccountInactive(currentUser.id, false)
                // Pending syncs, including post-login commands, are released before the account is
                // marked started, so this runs once per account.
                if (!currentUser.stared) {
                    stopAllPendingSyncSuspend(true)
                    userRepository.setStared(currentUser.id, true)
                }
                // The global preference can only switch user notifications off here. A user with
                // notifications disabled is never switched on.
                if (!preferences.receiveNotifications && currentUser.notificationsEnabled) {
                    userRepository.updateNotificationUser(currentUser.id, preferences.receiveNotifications)
                    currentUser.notificationsEnabled = false
                }
                Timber.i("LoginImap: finish login")
                onSuccess()
            } catch (exception: Exception) {
                if (exception is AccountExistException) {
                    Timber.w(exception, "LoginImap: error login, account exists yet")
                } else {
                    Timber.e(exception, "LoginImap: error login")
                }
                // This mirrors deleteUser but skips unregistering notifications. user and
                // currentUser are the same object whenever this flag is true.
                if (deleteOnError) {
                    userRepository.deleteUser(user.uuid)
                    deleteUserAttachments(user.uuid)
                    scope.launch {
                        (application as? MailEngineHost)?.removeUser(user.uuid)
                    }
                    (application as? MailEngineHost)?.reloadAccounts(true)
                    NotificationChannels.deleteUserChannels(context, user)
                }
                onError(exception)
            }
        }
    }

    /**
     * Moves the messages in the database at once (marked for delete in the target folder, their
     * source folder kept among their previous folders) and queues the move for the server. A null
     * user is the user of the first message. onSuccess gets the moved ids and the id of the queued
     * command; the queue's run does the server side (moveMessagesBE) or rolls the move back.
     */
    @Throws(NotFoundException::class)
    fun moveMessages(
        user: User?,
        sourceFolderId: FolderServerId,
        targetFolderId: FolderServerId,
        ids: List<Long>,
        onError: (Exception) -> Unit,
        onSuccess: (List<Long>, Long) -> Unit,
        silent: Boolean
    ) {
        scope.launch {
            try {
                val owner = user ?: ids.firstOrNull()?.let { messageRepository.getUserFromId(it) }
                    ?: throw NotFoundException("User not found")
                val source = getFolderOrThrow(owner, sourceFolderId)
                val target = getFolderOrThrow(owner, targetFolderId)
                val messages = messageRepository.getMessageFromIds(ids).filterNotNull()
                for (message in messages) {
                    messageRepository.updateFolderIdToMove(message.id, target.id, true, message.previousFoldersList + source.id)
                }
                val commandId = folderCommands.get().insertPendingCommand(
                    owner, BEOperationMove(sourceFolderId.rawValue, targetFolderId.rawValue, messages.map { it.id })
                )
                folderRepository.updateUnreadCount(source.id)
                folderRepository.updateUnreadCount(target.id)
                onSuccess(messages.map { it.id }, commandId)
            } catch (e: Exception) {
                if (!silent) {
                    Timber.e(e, "Failed to move messages")
                }
                onError(e)
            }
        }
    }

    /**
     * Deletes messages of the source folder. They move to the trash (a delete_to_trash command,
     * moved at once in the database); with permanently, messages already in the trash or in the
     * spam folder are deleted for good instead: marked deleted here and their removal from the
     * server queued (delete_trash_spam). onSuccess gets the ids and the id of the queued command.
     */
    suspend fun deleteMessagesFromFolder(
        user: User,
        sourceFolderId: FolderServerId,
        trashFolderId: FolderServerId,
        ids: List<Long>,
        onError: (Exception) -> Unit,
        onSuccess: (List<Long>, Long) -> Unit,
        permanently: Boolean = false
    ) {
        try {
            val source = getFolderOrThrow(user, sourceFolderId)
            val messages = messageRepository.getMessageFromIds(ids).filterNotNull()
            val messageIds = messages.map { it.id }
            val commandId = if (permanently && (source.type == FolderType.TRASH || source.type == FolderType.SPAM)) {
                messageRepository.setMessagesDeleted(messageIds, true)
                folderCommands.get().insertPendingCommand(user, BEOperationDeleteTrashSpam(sourceFolderId.rawValue, null, messageIds))
            } else {
                val trash = getFolderOrThrow(user, trashFolderId)
                for (message in messages) {
                    messageRepository.updateFolderIdToMove(message.id, trash.id, true, message.previousFoldersList + source.id)
                }
                folderRepository.updateUnreadCount(trash.id)
                folderCommands.get().insertPendingCommand(
                    user, BEOperationDeleteToTrash(sourceFolderId.rawValue, trashFolderId.rawValue, messageIds)
                )
            }
            folderRepository.updateUnreadCount(source.id)
            onSuccess(messageIds, commandId)
        } catch (e: Exception) {
            Timber.e(e, "Failed to delete messages")
            onError(e)
        }
    }

    /**
     * Empties the trash or spam folder: its messages are marked deleted here (the trash's
     * subfolders too) and the emptying is queued for the server (delete_trash_spam without ids).
     * Offline nothing changes and onError gets a NoConnectionException.
     */
    fun deleteAllMessagesFromTrashOrSpam(user: User, folderServerId: FolderServerId, onComplete: () -> Unit, onError: (Exception) -> Unit) {
        scope.launch {
            try {
                if (!NetworkUtils.isConnected()) throw NoConnectionException()
                val folder = getFolderOrThrow(user, folderServerId)
                val subFolders = if (folder.type == FolderType.TRASH) {
                    folderRepository.getFolders(user.uuid).filter {
                        val id = it.serverId?.rawValue ?: return@filter false
                        id.startsWith(folderServerId.rawValue + "/") || id.startsWith(folderServerId.rawValue + ".")
                    }
                } else emptyList()
                messageRepository.setAllMessagesToDeleted(folder.id, true)
                if (subFolders.isNotEmpty()) {
                    folderRepository.setFoldersDeleted(subFolders.map { it.id }, true)
                }
                folderCommands.get().insertPendingCommand(
                    user, BEOperationDeleteTrashSpam(folderServerId.rawValue, subFolders.mapNotNull { it.serverId?.rawValue }.ifEmpty { null }, null)
                )
                onComplete()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * Syncs and folder operations get an error result and are handed to onCommand.
     * delete_to_trash only fires its stored callback and is not handed on. Forced syncs and other
     * command types are left untouched.
     */
    suspend fun onConnectionErrorCommandQueue(
        commands: List<PendingCommand>,
        onCommand: suspend (PendingCommand) -> Unit
    ) {
        for (command in commands) {
            when (command.commandType) {
                "sync" -> {
                    val operation = PendingCommandSerializer.deserialize(moshi, command)
                    if (operation is BEOperationSync) {
                        // Going through onOperationResult means the exception handler also sees
                        // this NoConnectionException, with a null uuid.
                        onOperationResult(null, null, OperationResult.Error(command.id, NoConnectionException(), null))
                        onCommand(command)
                    }
                }
                "delete_to_trash" -> {
                    val operation = PendingCommandSerializer.deserialize(moshi, command)
                    if (operation is BEOperationDeleteToTrash) {
                        // Callbacks are stored under the id of their command. If none was stored
                        // for this id, nothing is reported.
                        val callback = deleteToTrashCallbacks[command.id.toInt()]
                        callback?.invoke(Result.Error(NoConnectionException()))
                    }
                }
                "rename_folder", "create_folder" -> {
                    folderOperationResults.postValue(FolderOperationResult.Error(command.id, NoConnectionException()))
                    onCommand(command)
                }
            }
        }
    }

    // The server side of the pending commands: MessagingControllerCommands.BEOperation.execute
    // calls these on the thread that runs the command queue. Each blocks until the server has
    // answered and throws what went wrong, for the queue to retry the command or roll it back.

    fun setPendingCommandState(operation: BEOperation, state: Int) = runBlocking {
        pendingCommandRepository.updateCommandState(operation.pendingCommandId, state)
        operation.commandState = state
    }

    /**
     * The stored message as MIME: its address and subject headers and its text (the first text
     * part kept in the database or on disk).
     */
    suspend fun toMimeMessage(message: LocalMessage): MimeMessage {
        val mime = MimeMessage()
        message.senderList?.let { mime.setHeader("From", it) }
        message.toList?.takeIf { it.isNotEmpty() }?.let { mime.setHeader("To", it) }
        message.ccList?.takeIf { it.isNotEmpty() }?.let { mime.setHeader("Cc", it) }
        message.bccList?.takeIf { it.isNotEmpty() }?.let { mime.setHeader("Bcc", it) }
        message.replyToList?.takeIf { it.isNotEmpty() }?.let { mime.setHeader("Reply-To", it) }
        mime.setHeader("Subject", message.mySubject ?: "")
        message.myInReplyTo?.let { mime.setHeader("In-Reply-To", it) }
        message.myReferences?.let { mime.setHeader("References", it) }
        val textPart = messageRepository.getMessageParts(message.messagePartId)
            ?.firstOrNull { it.mimeType?.startsWith("text/") == true && it.dataLocation != 0 }
        val text = when {
            textPart == null -> ByteArray(0)
            textPart.dataLocation == 2 ->
                MessageHtmlUtils.getAttachmentFile(context, message.userUuid ?: "", textPart.id.toString()).readBytes()
            else -> textPart.data ?: ByteArray(0)
        }
        mime.setHeader("Content-Type", (textPart?.mimeType ?: "text/plain") + "; charset=" + (textPart?.charset ?: "utf-8"))
        mime.setHeader("Content-Transfer-Encoding", "8bit")
        mime.setBody(BinaryMemoryBody(text, "8bit"))
        return mime
    }

    fun sendBE(user: User, operation: BEOperationSend) = runBlocking {
        mutableSendStatus.postValue(SyncResult.Loading(operation.pendingCommandId, null, user.uuid))
        try {
            val message = messageRepository.getMessageFromId(operation.messageId) ?: throw NotFoundException("Message not found")
            backendManager.getBackend(user).sendMessage(toMimeMessage(message))
            // Sent: the message leaves the outbox for the sent folder, where its copy is uploaded
            // (the upload takes the local copy, and its outbox state, away).
            folderRepository.getFolderByType(user.uuid, FolderType.SENT)?.takeIf { it.id != message.folderId }?.let { sent ->
                message.folderId = sent.id
                messageRepository.update(message)
                folderCommands.get().insertPendingCommand(user, BEOperationAppend(sent.id, message.id))
            }
        } catch (e: Exception) {
            mutableSendResult.postValue(SyncResult.Error(operation.pendingCommandId, e, user.uuid))
            throw e
        }
        mutableOperationResults.postValue(OperationResult.Success(operation.pendingCommandId))
        mutableSendResult.postValue(SyncResult.Success(operation.pendingCommandId, user.uuid))
    }

    fun sendReadReceiptBE(user: User, operation: BEOperationSendReadReceipt) = runBlocking {
        val mail = operation.message.mail
        val receipt = MimeMessage()
        receipt.setHeader("From", operation.message.from)
        mail.to?.takeIf { it.isNotEmpty() }?.let { receipt.setHeader("To", it.joinToString(", ")) }
        receipt.setHeader("Subject", mail.subject)
        for ((name, value) in mail.additionalHeaders) {
            receipt.setHeader(name, value)
        }
        receipt.setHeader("Content-Type", "text/plain; charset=utf-8")
        receipt.setHeader("Content-Transfer-Encoding", "8bit")
        receipt.setBody(BinaryMemoryBody(mail.plainText.toByteArray(), "8bit"))
        backendManager.getBackend(user).sendMessage(receipt)
    }

    /** Uploads the stored message (a draft, a sent copy) to its folder, then syncs that folder. */
    fun appendBE(operation: BEOperationAppend, user: User) = runBlocking {
        val folder = folderRepository.getFolderFromId(operation.folderId) ?: throw NotFoundException("Folder not found")
        val serverId = folder.serverId ?: throw NotFoundException("Folder not found")
        val message = messageRepository.getMessageFromId(operation.uploadMessageId) ?: throw NotFoundException("Message not found")
        val mime = toMimeMessage(message)
        mime.setFlag(Flag.SEEN, true)
        if (folder.type == FolderType.DRAFTS) {
            mime.setFlag(Flag.DRAFT, true)
        }
        val backend = backendManager.getBackend(user)
        backend.appendMessage(serverId.rawValue, mime)
        // The local copy made before the upload gives way to the server's, which the sync brings.
        messageRepository.deleteMessageFromId(message.id)
        backend.syncFolder(serverId.rawValue)
        mutableOperationResults.postValue(OperationResult.Success(operation.pendingCommandId))
    }

    /** A failed upload leaves the stored message as it is, so nothing the user wrote is lost. */
    fun appendRollback(operation: BEOperationAppend) {
        Timber.w("Upload of message %d to folder %d failed", operation.uploadMessageId, operation.folderId)
    }

    /** Uploads the new version of a message (a saved draft) and deletes the old one on the server. */
    fun replaceBE(operation: BEOperationReplace, user: User) = runBlocking {
        val folder = folderRepository.getFolderFromId(operation.folderId) ?: throw NotFoundException("Folder not found")
        val serverId = folder.serverId ?: throw NotFoundException("Folder not found")
        val message = messageRepository.getMessageFromId(operation.uploadMessageId) ?: throw NotFoundException("Message not found")
        val oldMessage = messageRepository.getMessageFromId(operation.deleteMessageId)
        val mime = toMimeMessage(message)
        mime.setFlag(Flag.SEEN, true)
        if (folder.type == FolderType.DRAFTS) {
            mime.setFlag(Flag.DRAFT, true)
        }
        val backend = backendManager.getBackend(user)
        backend.appendMessage(serverId.rawValue, mime)
        if (oldMessage != null && oldMessage.uid > 0) {
            backend.deleteMessages(serverId.rawValue, listOf(oldMessage.uid.toString()))
        }
        oldMessage?.let { deleteMessagesFromIds(listOf(it.id)) }
        messageRepository.deleteMessageFromId(message.id)
        backend.syncFolder(serverId.rawValue)
        mutableOperationResults.postValue(OperationResult.Success(operation.pendingCommandId))
    }

    /** The old version counts again (it was marked deleted when the new one was saved). */
    fun replaceRollback(operation: BEOperationReplace) = runBlocking {
        messageRepository.setMessageDeleted(operation.deleteMessageId, false)
    }

    fun moveFolderBE(user: User, operation: BEOperationRenameFolder) {
        var failure: Exception? = null
        folderCommands.get().renameFolderBE(backendManager.getBackend(user), operation, user,
            { id -> folderOperationResults.postValue(FolderOperationResult.Success(id)) },
            { id, exception -> folderOperationResults.postValue(FolderOperationResult.Error(id, exception)); failure = exception })
        failure?.let { throw it }
    }

    fun createFolderBE(user: User, operation: BEOperationCreateFolder) {
        var failure: Exception? = null
        folderCommands.get().createFolderBE(backendManager.getBackend(user), operation,
            { id -> folderOperationResults.postValue(FolderOperationResult.Success(id)) },
            { id, exception -> folderOperationResults.postValue(FolderOperationResult.Error(id, exception)); failure = exception })
        failure?.let { throw it }
    }

    /** Reads the folder list and the messages of the command's folder into the database. */
    fun synchronizeMailboxBE(user: User, operation: BEOperationSync) = runBlocking {
        val folder = folderRepository.getFolderFromId(operation.folderId) ?: throw NotFoundException("Folder not found")
        val serverId = folder.serverId ?: throw NotFoundException("Folder not found")
        val backend = backendManager.getBackend(user)
        backend.refreshFolders(false)
        backend.syncFolder(serverId.rawValue)
        updateFolderUnreadCount(storeProvider.getStore(user), folder, true)
        mutableOperationResults.postValue(OperationResult.Success(operation.pendingCommandId))
    }

    /** Deletes the command's messages for good, on the server and in the database. */
    fun deleteMessagesFromTrashOrSpamBE(user: User, operation: BEOperationDeleteTrashSpam) = runBlocking {
        val ids = operation.messageIds ?: emptyList()
        val uids = messageRepository.getMessageFromIds(ids).mapNotNull { it?.uid?.toString() }
        val backend = backendManager.getBackend(user)
        backend.deleteMessages(operation.folderServerId, uids)
        // Marked deleted on the server, then removed for good where the server can expunge.
        if (backend.supportsExpunge()) {
            backend.expungeMessages(operation.folderServerId, uids)
        }
        deleteMessagesFromIds(ids)
        mutableOperationResults.postValue(OperationResult.Success(operation.pendingCommandId))
    }

    /** Empties the folder (trash, spam) and deletes its subfolders, on the server and here. */
    fun deleteAllMessagesFromTrashOrSpamBE(user: User, operation: BEOperationDeleteTrashSpam) = runBlocking {
        val backend = backendManager.getBackend(user)
        backend.deleteAllMessages(operation.folderServerId)
        if (backend.supportsExpunge()) {
            backend.expungeFolder(operation.folderServerId)
        }
        operation.subFolderServerIds?.forEach { backend.deleteFolder(it) }
        folderRepository.getFolder(user.uuid, FolderServerId(operation.folderServerId))?.let {
            messageRepository.deleteMessagesInFolder(it.id)
        }
        if (!operation.subFolderServerIds.isNullOrEmpty()) {
            backend.refreshFolders(false)
        }
        mutableOperationResults.postValue(OperationResult.Success(operation.pendingCommandId))
        loading.postValue(true)
    }

    /** The messages marked deleted when the command was queued show again. */
    fun deleteRollback(user: User, operation: BEOperationDeleteTrashSpam, exception: Exception) = runBlocking {
        operation.messageIds?.let { messageRepository.setMessagesDeleted(it, false) }
        mutableOperationResults.postValue(OperationResult.Error(operation.pendingCommandId, exception, user.uuid))
    }

    /**
     * Moves the messages on the server; the source folder's copies leave the database and the
     * target folder is synced to bring them in there.
     */
    fun moveMessagesBE(user: User, operation: BEOperationMove) = runBlocking {
        val messages = messageRepository.getMessageFromIds(operation.messageIds).filterNotNull()
        val backend = backendManager.getBackend(user)
        backend.moveOrCopyMessages(operation.sourceFolderServerId, operation.destFolderServerId, messages.map { it.uid.toString() })
            ?.exception?.let { throw it }
        for (message in messages) {
            messageRepository.deleteMessageFromId(message.id)
        }
        backend.syncFolder(operation.destFolderServerId)
        mutableOperationResults.postValue(OperationResult.Success(operation.pendingCommandId))
    }

    /** The messages go back to the source folder they were taken from when the move was queued. */
    fun moveRollback(operation: BEOperationMove, user: User, exception: Exception) = runBlocking {
        folderRepository.getFolder(user.uuid, FolderServerId(operation.sourceFolderServerId))?.let {
            messageRepository.rollbackMove(operation.messageIds, it.id)
        }
        mutableOperationResults.postValue(OperationResult.Error(operation.pendingCommandId, exception, user.uuid))
    }

    /** The local side of a set_flag command: read and deleted marks, and the folder's unread count. */
    fun updateBeFlag(user: User, operation: BEOperationSetFlag) = runBlocking {
        val messages = messageRepository.getMessageFromIds(operation.messageIds).filterNotNull()
        when (operation.flag) {
            Flag.SEEN -> {
                messages.forEach { it.read = operation.isSetFlag }
                messageRepository.updateMessages(messages)
            }
            Flag.DELETED -> messageRepository.setMessagesDeleted(operation.messageIds, operation.isSetFlag)
            else -> {}
        }
        messages.map { it.folderId }.distinct().forEach { folderRepository.updateUnreadCount(it) }
    }

    /** After a login: the folder list and every folder's counts are read anew. */
    fun postLoginBE(user: User, operation: BEOperationPostLogin) = runBlocking {
        backendManager.getBackend(user).refreshFolders(false)
        getUnreadMessageCounts(storeProvider.getStore(user), user, false, null) { }
        mutableOperationResults.postValue(OperationResult.Success(operation.pendingCommandId))
    }

    // The account's session: what the splash and login screens ask of the engine.

    /**
     * Logs the user in to its account without selecting it: the IMAP store connects with the
     * stored credentials. When offline nothing is tried and onSuccess still runs, so success does
     * not prove a connection.
     */
    fun silentLogin(user: User, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        scope.launch {
            try {
                Timber.i("SilentLogin: Init login Imap ${AccountTypeLabels.label(user.type)}...")
                if (NetworkUtils.isConnected()) {
                    val store = storeProvider.getStore(user)
                    imapAsyncController.get().doOperationAsync(user.uuid) {
                        store.connect()
                    }
                    if (user.type == User.AccountType.TYPE_MANUAL) {
                        store.validateSettings()
                    }
                }
                Timber.i("SilentLogin: User ${AccountTypeLabels.label(user.type)} login successful")
                onSuccess()
            } catch (e: Exception) {
                Timber.e(e, "SilentLogin: Failed to login Imap for user ${AccountTypeLabels.label(user.type)}")
                onFailure(e)
            }
        }
    }

    /**
     * Selects the account (it becomes the stared one) without connecting to it or syncing its
     * messages. An inactive account is never selected, but onSuccess still runs for it.
     */
    suspend fun selectAccount(user: User, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        try {
            if (!user.accountInactive) {
                userRepository.setStared(user.id, true)
                user.stared = true
            }
            onSuccess()
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    /**
     * After a login: the commands queued while the account was away run, then a post-login
     * command (folder list and every folder's counts) is queued and run.
     */
    fun startAfterLoginCoroutines(user: User) {
        started = true
        scope.launch {
            try {
                folderCommands.get().insertPendingCommand(user, BEOperationPostLogin(false))
                executePendingCommands(pendingCommandRepository.getNextPendingCommands(), true)
            } catch (e: Exception) {
                Timber.e(e, "Failed to start the after-login commands")
            }
        }
    }

    /**
     * The engine starts anew: what it kept in memory of the previous run (running commands, the
     * last send) is cleared, and the pending syncs of that run are released.
     */
    fun prepareRestart() {
        started = false
        lastSendCommandId = -1L
        isUpdatingDraftBadge = false
        mutableSyncingCommandIds.postValue(emptyList())
        stopAllPendingSync(true)
    }

    /**
     * Removes, in the background, the attachment folders of accounts no longer stored and, for
     * the accounts, the files of message parts no longer stored (once older than five minutes).
     */
    fun startCheckToDeleteMessagesFile(): Job = scope.launch {
        try {
            val accounts = userRepository.getAllUsers()
            context.filesDir.listFiles()?.forEach { directory ->
                val fileName = directory.name
                if (directory.isDirectory && fileName.endsWith(".db_att")) {
                    val uuid = fileName.substringBeforeLast(".db_att")
                    if (accounts.none { it.uuid == uuid }) {
                        deleteUserAttachments(uuid)
                    } else {
                        // Files are named after the ids of the parts of the stored messages.
                        val kept = HashSet<Long>()
                        for (messagePartId in messageRepository.getAllMessagePartsFileForCheck(uuid)) {
                            messageRepository.getMessageParts(messagePartId)?.forEach { part -> part?.let { kept.add(it.id) } }
                        }
                        val now = System.currentTimeMillis() / 1000
                        directory.listFiles()?.forEach { file ->
                            val partId = file.name.toLongOrNull()
                            if (partId != null && partId !in kept) {
                                val timeLimit = file.lastModified() / 1000 + TimeUnit.MINUTES.toSeconds(5)
                                if (now >= timeLimit) {
                                    file.delete()
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to check the attachment files to delete")
        }
    }

    /** Releases the syncs queued for the account of this e-mail and drops them from the queue. */
    suspend fun removeSyncThreadByEmail(email: String) {
        val user = userRepository.getUserFromEmail(email) ?: return
        val commands = pendingCommandRepository.getNextPendingCommands().filter { it.userid == user.id }
        val syncs = commands.filter { it.commandType == "sync" || it.commandType == "post_login" }
        stopAllPendingSyncSuspend(syncs, true)
        for (command in syncs) {
            pendingCommandRepository.delete(command)
        }
    }

    /** The account's local data goes: its queued syncs, its row, its messages and files. */
    suspend fun clearUserData(user: User) {
        removeSyncThreadByEmail(user.email)
        deleteUser(user)
    }

    /**
     * A new account's first sync: its folder list, then its inbox's messages and every folder's
     * counts.
     */
    suspend fun initAccount(user: User) {
        val backend = backendManager.getBackend(user)
        backend.refreshFolders(false)
        folderRepository.getFolderByType(user.uuid, FolderType.INBOX)?.serverId?.let {
            backend.syncFolder(it.rawValue)
        }
        getUnreadMessageCounts(storeProvider.getStore(user), user, true, null) { }
    }

    /** Reads the stared account's folder list into the database and its folders' counts anew. */
    suspend fun refreshFolders(notInQueue: Boolean) {
        val user = userRepository.getStaredAccount() ?: return
        backendManager.getBackend(user).refreshFolders(notInQueue)
        userRepository.setLastFolderListRefreshTime(user.id, System.currentTimeMillis())
        getUnreadMessageCounts(storeProvider.getStore(user), user, true, null) { }
    }

    /**
     * Runs the given queued commands against the server, one after the other: each command's
     * operation runs for its user and leaves the queue; a failed one is rolled back through its
     * handleError and leaves the queue too. A command whose user is gone, or that can't be read,
     * is dropped. When the queue is already running, a call without force returns at once, and a
     * forced one waits for that run to end and runs the commands still queued.
     */
    suspend fun executePendingCommands(commands: List<PendingCommand>, force: Boolean) {
        if (!force && !pendingCommandsMutex.tryLock()) return
        if (force) pendingCommandsMutex.lock()
        try {
            val queued = if (force) pendingCommandRepository.getNextPendingCommands().map { it.id }.toSet() else null
            for (command in commands) {
                if (queued != null && command.id !in queued) continue
                val user = userRepository.getUser(command.userid)
                val operation = PendingCommandSerializer.deserialize(moshi, command)
                if (user == null || operation == null) {
                    pendingCommandRepository.delete(command)
                    continue
                }
                operation.pendingCommandId = command.id
                operation.commandState = command.commandState
                try {
                    Timber.d("*----------- executeCommand $operation")
                    operation.execute(this, user)
                } catch (e: Exception) {
                    Timber.e(e, "*----------- command error")
                    try {
                        operation.handleError(this, user, e)
                    } catch (rollback: Exception) {
                        Timber.e(rollback, "Failed to roll back command %d", command.id)
                    }
                }
                pendingCommandRepository.delete(command)
            }
        } finally {
            pendingCommandsMutex.unlock()
        }
    }

    /**
     * Counts the drafts folder anew from the server. onComplete runs when that folder is the one
     * selected (selectedFolderId) and its message count changed, so that the list is reloaded.
     * Any failure is logged; the busy flag is cleared in every case.
     */
    suspend fun updateDraftBadge(user: User?, selectedFolderId: Long?, onComplete: () -> Unit) {
        try {
            val currentUser = requireNotNull(user)
            val drafts = requireNotNull(folderRepository.getFolderByType(currentUser.uuid, FolderType.DRAFTS))
            Timber.d("request updateBadgeDraft")
            val before = drafts.mailCount
            updateFolderUnreadCount(storeProvider.getStore(currentUser), drafts, true)
            val after = folderRepository.getFolderFromId(drafts.id)?.mailCount
            badgeCountManager.get().lastDraftBadgeUpdate = System.currentTimeMillis()
            if (selectedFolderId != null && selectedFolderId == drafts.id && after != before) {
                onComplete()
            }
        } catch (e: Exception) {
            Timber.e(e, "error on update badge of draft folder")
        } finally {
            isUpdatingDraftBadge = false
        }
    }

    /** Running attachment downloads, by the id handed to their listener. */
    private val attachmentDownloads = ConcurrentHashMap<Long, Job>()
    private val nextDownloadId = AtomicLong(1)

    /**
     * Fetches the part's body from the server (one download at a time, as downloadBody).
     * idListener first gets the download's id, for stopDownload; progressListener gets the bytes
     * read so far; then onComplete runs, or onError with what went wrong.
     */
    fun downloadAttachment(
        user: User,
        message: LocalMessage,
        folderServerId: String,
        part: Part,
        progressListener: ProgressBodyFactory.ProgressListener,
        idListener: ImapFolderListener,
        onError: (Exception) -> Unit,
        onComplete: () -> Unit
    ): Job {
        val id = nextDownloadId.getAndIncrement()
        idListener.a(id)
        val job = scope.launch {
            try {
                var failed = false
                downloadBodyOperation.get().download(
                    user, DownloadRequest.Mode.SAVE, FolderServerId(folderServerId), message, part,
                    { progress ->
                        (progress as? Number)?.let { scope.launch(Dispatchers.Main) { progressListener.onProgress(it.toInt()) } }
                    },
                    { failed = true },
                    { _, _ -> }
                )
                // The listeners update what the screens observe, on the main thread.
                withContext(Dispatchers.Main) {
                    if (failed) {
                        onError(MessagingException("Unable to download the attachment"))
                    } else {
                        onComplete()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onError(e) }
            } finally {
                attachmentDownloads.remove(id)
            }
        }
        attachmentDownloads[id] = job
        return job
    }

    /** Stops the attachment download of this id, when it still runs. */
    fun stopDownload(downloadId: Long, user: User) {
        attachmentDownloads.remove(downloadId)?.cancel()
    }

    /**
     * Brings the folder's new messages from the server into the database (a pull to refresh, as
     * when a push tells of a new message). A failure is logged: the caller shows what it has.
     */
    suspend fun refreshFolder(user: User, folderId: Long) {
        try {
            val folder = folderRepository.getFolderFromId(folderId) ?: return
            val serverId = folder.serverId ?: return
            backendManager.getBackend(user).syncFolder(serverId.rawValue)
            updateFolderUnreadCount(storeProvider.getStore(user), folder, true)
        } catch (e: Exception) {
            Timber.e(e, "Failed to refresh folder %d", folderId)
        }
    }

    /**
     * Pull to refresh for a notification: the notification's folder, when it is one of [user]'s,
     * is brought from the server; the result holds the failure (the caller stops on the first).
     */
    suspend fun pullToRefresh(user: User, notificationData: app.notification.NotificationData): kotlin.Result<Unit> = runCatching {
        if (notificationData.userUuid != user.uuid) return@runCatching
        val folder = notificationData.folderId?.let { folderRepository.getFolderFromId(it) } ?: return@runCatching
        val serverId = folder.serverId ?: return@runCatching
        backendManager.getBackend(user).syncFolder(serverId.rawValue)
        updateFolderUnreadCount(storeProvider.getStore(user), folder, true)
    }

    /**
     * Fetches one message whole from the server into the database (a message opened before a sync
     * stored its body, e.g. from a notification): SuccessResult with the stored message's id, or
     * ErrorResult with what went wrong. operationId names the request in the result.
     */
    suspend fun fetchMessage(
        user: User,
        folderServerId: FolderServerId,
        messageUid: String,
        operationId: Long
    ): ui2.OperationResult = withContext(Dispatchers.IO) {
        try {
            BEOperationFetchMessage(folderServerId.rawValue, messageUid, 0).fetchMessage(this@MailEngine, user)
            val folder = folderRepository.getFolder(user.uuid, folderServerId) ?: throw NotFoundException("Folder not found")
            val message = markBodyDownloaded(folder.id, messageUid.toLong())
            ui2.OperationResult.SuccessResult(operationId, message.id)
        } catch (e: Exception) {
            ui2.OperationResult.ErrorResult(operationId, -1L, e)
        }
    }

    /**
     * The stored row of a message whose whole body the backend has just stored (its parts saved):
     * its body counts as downloaded from now on. Throws when the row or its parts are missing.
     */
    private suspend fun markBodyDownloaded(folderId: Long, uid: Long): LocalMessage {
        val stored = messageRepository.getMessageLoadedOrNot(folderId, uid) ?: throw NotFoundException("Message not found")
        if (stored.messagePartId <= 0) throw NotFoundException("Message body not fetched")
        if (stored.bodyDownloadType == LocalMessage.DownloadSizeType.NONE || !stored.isBodyLoaded) {
            stored.bodyDownloadType = LocalMessage.DownloadSizeType.DOWNLOAD_FULL
            stored.isBodyLoaded = true
            messageRepository.update(stored)
        }
        return stored
    }

    private val mutableSendStatus = MutableLiveData<SyncResult.Loading>()

    /** The send that runs now (its pending command id and account), for the screens' send snackbar. */
    val sendStatus: LiveData<SyncResult.Loading> = mutableSendStatus
    private val mutableSendResult = SingleLiveEvent<SyncResult>()

    /** How each send ended: Success or Error, with its pending command id and account. */
    val sendResult: LiveData<SyncResult> = mutableSendResult

    private val priorityBodyIds = AtomicLong(0)
    private val mutablePriorityBodyResult = SingleLiveEvent<PriorityBodyOpEvent>()

    /** Tells the detail screen when the body of the message it opened could not be fetched. */
    val priorityBodyResult: LiveData<PriorityBodyOpEvent> = mutablePriorityBodyResult

    /**
     * Fetches the whole message the user opened ahead of the background queue and stores its body
     * and parts in place of the headers-only row (the stored message is then observed anew). The
     * returned id names this download in the [PriorityBodyOpEvent] posted when it fails.
     */
    suspend fun enqueuePriorityBodyDownload(userId: Long, message: LocalMessage): Long {
        val operationId = priorityBodyIds.incrementAndGet()
        scope.launch {
            try {
                val user = userRepository.getUser(userId) ?: throw NotFoundException("User not found")
                val serverId = folderRepository.getFolderFromId(message.folderId)?.serverId
                    ?: throw NotFoundException("Folder not found")
                BEOperationFetchMessage(serverId.rawValue, message.uid.toString(), 0).fetchMessage(this@MailEngine, user)
                markBodyDownloaded(message.folderId, message.uid)
            } catch (e: Exception) {
                Timber.e(e, "Priority body download failed")
                mutablePriorityBodyResult.postValue(PriorityBodyOpEvent.Failed(operationId, message.id, e))
            }
        }
        return operationId
    }

    /**
     * Answers a message's request for a read receipt (Disposition-Notification-To): the request is
     * marked as answered and the receipt, addressed to the requested recipient (else the sender),
     * is queued as a send_read_receipt pending command; onComplete runs once it is queued.
     */
    fun sendDispositionNotification(
        user: User,
        message: LocalMessage,
        folderServerId: FolderServerId,
        onComplete: () -> Unit,
        onError: () -> Unit
    ) {
        scope.launch {
            try {
                val recipient = message.dispositionNotificationRecipient ?: Address.e(message.senderList).first().address
                message.isDispositionNotificationRequired = false
                messageRepository.update(message)
                val date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                val text = StringBuilder()
                    .append(messagesManager.getMessage(R.string.send_read_receipt_your_message)).append("\n\n")
                    .append(messagesManager.getMessage(R.string.send_read_receipt_subject)).append(' ')
                    .append(message.subject.orEmpty()).append('\n')
                    .append(messagesManager.getMessage(R.string.send_read_receipt_send)).append(' ')
                    .append(message.date?.let { date.format(it) }.orEmpty()).append("\n\n")
                    .append(messagesManager.getMessage(R.string.send_read_receipt_is_read)).append(' ')
                    .append(date.format(Date())).append('\n')
                val mail = Mail(arrayOf(recipient), null, null, messagesManager.getMessage(R.string.read_receipt_subject),
                    text.toString(), String())
                folderCommands.get().insertPendingCommand(user, BEOperationSendReadReceipt(MessageBody(user.email, mail)))
                onComplete()
            } catch (e: Exception) {
                Timber.e(e, "Failed to append operation: send_read_receipt")
                onError()
            }
        }
    }

    /** Called before a message composed on the screen is sent: the services send through this engine too. */
    fun prepareSend() {
        initialize(this)
    }

    /** Sends a composed message; onSent runs once the send went through, onError when it failed. */
    fun sendMimeMessage(user: User, message: MimeMessage, onSent: () -> Unit, onError: (Exception) -> Unit) {
        sendMessage(user, message, { _, _ -> onSent() }, onError)
    }

    /**
     * Saves a draft: the message goes to the drafts folder on the server, the draft it replaces
     * (if any) is deleted, and the folder is synced. [onSuccess] gets the local id of the new draft
     * (the row the Drafts folder's sync stored for the message the server took), so that a later
     * save or send replaces it. The background model is not stored.
     */
    fun saveDraft(
        user: User,
        draftsFolderId: Long,
        message: MimeMessage,
        existingDraftId: Long?,
        customBackgroundModel: CustomBackgroundModel?,
        onSuccess: (Long) -> Unit,
        onError: (Exception) -> Unit
    ) {
        scope.launch {
            try {
                val serverId = folderRepository.getFolderFromId(draftsFolderId)?.serverId
                    ?: throw NotFoundException("Folder not found")
                message.setFlag(Flag.SEEN, true)
                message.setFlag(Flag.DRAFT, true)
                val backend = backendManager.getBackend(user)
                val uid = backend.appendMessage(serverId.rawValue, message)?.toLongOrNull()
                    ?: throw NotFoundException("Draft not stored")
                if (existingDraftId != null) {
                    deleteDraft(user, listOf(existingDraftId), {}, { Timber.e(it, "Old draft not deleted") })
                }
                backend.syncFolder(serverId.rawValue)
                // The sync stored the whole draft: its body counts as downloaded (the Drafts list opens it).
                onSuccess(markBodyDownloaded(draftsFolderId, uid).id)
            } catch (e: Exception) {
                Timber.e(e, "Failed to save draft")
                onError(e)
            }
        }
    }

    /** Deletes drafts of the user: they move from the drafts folder to the trash. */
    fun deleteDraft(user: User?, ids: List<Long?>, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
        scope.launch {
            try {
                val owner = user ?: throw NotFoundException("User not found")
                val messageIds = ids.filterNotNull()
                val first = messageIds.firstOrNull()?.let { messageRepository.getMessageFromId(it) }
                    ?: throw NotFoundException("Message not found")
                val drafts = folderRepository.getFolderFromId(first.folderId)?.serverId
                    ?: throw NotFoundException("Folder not found")
                val trash = folderRepository.getIdByType(owner.uuid, FolderType.TRASH)
                    ?.let { folderRepository.getFolderFromId(it)?.serverId } ?: throw NotFoundException("Folder not found")
                deleteMessagesFromFolder(owner, drafts, trash, messageIds, onError, { _, _ -> onSuccess() })
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
