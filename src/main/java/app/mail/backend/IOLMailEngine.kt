/*
 * Coordinates mail operations for the UI. It asks the remote store for folder counts and passes
 * them to a counting worker, runs flag changes and moves on workers it gets from injected
 * providers, fails queued commands when there is no connection, and deletes message part files
 * from disk. Results reach observers through the LiveData fields declared at the top of the class,
 * which several methods write with setValue. Two pieces of state are shared. pendingMessageIds is
 * only changed inside a synchronized block, and pendingCallbacks links a callback id to the
 * caller's result handler.
 */
package app.mail.backend

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.attachment.SingleLiveEvent
import app.folder.FolderType
import app.folder.isSpamOrTrash
import app.message.loader.MessageHtmlUtils
import bv.ComponentLocator
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.Flag as p_2
import di.a_2
import it.iol.mail.backend.MoveOperationEnqueueException
import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.command.IOLDownloadBodyOperation
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteToTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationPostLogin
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.Result
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.SyncInfoRepository
import it.iol.mail.data.repository.pendingbody.IOLPendingBodyRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLPendingCommand
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mail.imap.operation.FolderStatus
import mail.search.RemoteStore
import ui2.FolderCommandContext
import ui2.FolderEvent
import ui2.IOLCommandSetFlag
import ui2.IOLCommandSetFlagOnMailsCoroutine
import ui2.IOLCommandUploadMessage
import ui2.IOLSyncCommand
import ui2.DeleteMessagesCommand
import ui2.MoveMessageCommandHandler
import ui2.MoveMessagesCoroutine2
import ui2.SentFolderContactsCommand
import ui2.SyncResult
import uv.Logger2
import wh.d0_2
import java.util.ArrayList
import java.util.HashMap

/**
 * The constructor only stores its dependencies. The internal ones stay visible inside the module,
 * and helpers such as MoveFailureCallback and SetSyncStatusCoroutine2 receive this engine itself.
 */
class IOLMailEngine(
    internal val engineState: BackendRegistry,
    internal val folderRepository: FolderRepository,
    private val userRepository: UserRepository,
    private val messageRepository: IOLMessageRepository,
    internal val pendingCommandRepository: IOLPendingCommandRepository,
    private val pendingBodyRepository: IOLPendingBodyRepository,
    private val syncInfoRepository: SyncInfoRepository,
    private val operationFactory: d0_2,
    private val context: Context,
    application: Application,
    private val preferences: PreferencesDataSource,
    private val flagWorkerProvider: a_2<IOLCommandSetFlag>,
    internal val folderWorkerProvider: a_2<MoveMessageCommandHandler>,
    internal val sendWorkerProvider: a_2<IOLCommandUploadMessage>,
    internal val deleteWorkerProvider: a_2<DeleteMessagesCommand>,
    internal val moveWorkerProvider: a_2<IOLSyncCommand>,
    private val renameWorkerProvider: a_2<FolderCommandContext>,
    private val createWorkerProvider: a_2<SentFolderContactsCommand>,
    private val downloadBodyProvider: a_2<IOLDownloadBodyOperation>,
    private val  fetchOperationProvider: a_2<BadgeCountManager>,
    private val imapExceptionHandlerProvider: a_2<IOLImapExceptionHandler>,
    private val imapAsyncControllerProvider: a_2<ImapAsyncController>
) {
    /**
     * The SupervisorJob stops a failing child coroutine from cancelling its siblings or the scope.
     * Work launched here runs on the IO dispatcher.
     */
    internal val coroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )
    val syncResults = MutableLiveData<SyncResult>()
    val syncResultEvents = SingleLiveEvent<SyncResult>()

    private val loadingEvents = SingleLiveEvent<Boolean>()
    /**
     * loading is the same instance as loadingEvents, not a copy, so a value set through either
     * name reaches the same observers.
     */
    val loading = loadingEvents
    val commandResults = MutableLiveData<FolderEvent>()
    val errorEvents = SingleLiveEvent<SyncResult.Loading>()
    val syncEvents = SingleLiveEvent<SyncResult>()
    /**
     * The list starts empty rather than null. The value?.let appends in stopAllPendingSyncSuspend
     * therefore run unless something later sets the value to null. Each append builds a new list,
     * so observers always get a fresh one.
     */
    private val pendingMessageIds = MutableLiveData<List<Long>>(listOf())
    val pendingMessageIdsLive = pendingMessageIds
    private val exceptionEvents = SingleLiveEvent<Pair<Long, Exception>>()
    internal val flagEvents = SingleLiveEvent<Boolean>()
    val flagEventsLive = flagEvents
    /**
     * The map is keyed by BEOperationDeleteToTrash.callbackId. onConnectionErrorCommandQueue looks
     * up entries here and invokes them.
     */
    internal val pendingCallbacks = HashMap<Int, (Result<Unit>) -> Unit>()

    companion object {
        // Kept in the companion so it can be called without an engine. A message id of -1 returns
        // at once. Parts whose id is -1 are dropped. Each remaining part's file is found by
        // serializedName and the part id as a string, and it is deleted only if it exists. The
        // Boolean returned by delete is ignored.
        suspend fun deleteMessagePartsFromDisk(
            context: Context,
            messageRepository: IOLMessageRepository,
            serializedName: String,
            id: Long
        ) {
            if (id == -1L) return
            val messageParts = messageRepository
                .getMessagePartsWithLocation(id, 2)
                .filter { it.id != -1L }
            for (messagePart in messageParts) {
                val contentFile = MessageHtmlUtils.getAttachmentFile(
                    context,
                    serializedName,
                    messagePart.id.toString()
                )
                if (contentFile.exists()) {
                    contentFile.delete()
                }
            }
        }
    }

    /**
     * Turns a missing folder into NotFoundException, so callers always get a non-null Folder.
     */
    internal suspend fun findFolder(user: User, id: FolderServerId): Folder {
        return folderRepository.getFolder(user.uuid, id)
            ?: throw NotFoundException("Folder not found")
    }

    /**
     * Shares removeMailIds with markMessagesUnread. The trailing true here, against false there,
     * is the only difference. Note the argument order: ids, then user id.
     */
    suspend fun markMessagesRead(userId: Long, messageIds: ArrayList<Long>) {
        val worker = fetchOperationProvider.get()
        worker.removeMailIds(messageIds, userId, true)
    }

    suspend fun markMessagesUnread(id: Long, messageId: List<Long>) {
        val worker = fetchOperationProvider.get()
        worker.removeMailIds(messageId, id, false)
    }

    /**
     * A null id skips the deletion. The companion function handles the -1 case.
     */
    suspend fun deleteMessageParts(serializedName: String, id: Long?) {
        if (id != null)
            deleteMessagePartsFromDisk(context, messageRepository, serializedName, id)
    }

    /**
     * The filter keeps folders according to excludeInbox. With null, every folder is kept. With
     * true, only INBOX folders are kept. With false, every folder except INBOX is kept. Example:
     * for [INBOX, SENT, TRASH], true gives [INBOX] and false gives [SENT, TRASH]. The loop then
     * handles folders one at a time, calling onSyncStart just before each syncFolder.
     */
    suspend fun getUnreadMessageCounts(
        remoteStore: RemoteStore?,
        user: User,
        force: Boolean,
        excludeInbox: Boolean?,
        onSyncStart: () -> Unit
    ) {
        val allFolders: List<Folder> = folderRepository.getFolders(user.uuid)
        val excludeInboxFolders = allFolders.filter { folder ->
            val exclude =
                if (excludeInbox == null) {
                    false
                } else if (excludeInbox && folder.type != FolderType.INBOX) {
                    true
                } else !excludeInbox && folder.type == FolderType.INBOX
            !exclude
        }
        val iterator = excludeInboxFolders.iterator()
        while (iterator.hasNext()) {
            onSyncStart()
            syncFolder(remoteStore, iterator.next(), force)
        }
    }

    /**
     * Returns without waiting. MoveMessagesCoroutine2 runs on the move worker's own
     * coroutineScope, and outcomes come back only through onSuccess, or through
     * MoveFailureCallback, which is built with onError.
     */
    @Throws(NotFoundException::class)
    fun refreshFolder(
        user: User, sourceFolderId: FolderServerId, targetFolderId: FolderServerId,
        messageIds: List<Long>, onError: (Exception) -> Unit, onSuccess: (Int, Int?) -> Unit,
        enqueueMove: Boolean
    ) {
        val iolCommandMoveMessageToFolder = folderWorkerProvider.get()

        val onMoveFailed = MoveFailureCallback(enqueueMove, messageIds, this@IOLMailEngine, user, onError)
        iolCommandMoveMessageToFolder.coroutineScope.launch { MoveMessagesCoroutine2(user, iolCommandMoveMessageToFolder, messageIds, targetFolderId, onMoveFailed, enqueueMove, sourceFolderId, onSuccess)
        }
    }

    /**
     * Handles each queued command by its commandType string. Only the sync, rename_folder and
     * create_folder branches call onCommandCompleted. A delete_to_trash command gets its callback
     * invoked with Result.Error but is not completed. Sync commands with isPendingMove, and
     * unknown types, are left untouched.
     */
    suspend fun onConnectionErrorCommandQueue(
        pendingCommands: List<IOLPendingCommand>,
        onCommandCompleted: suspend (IOLPendingCommand) -> Unit
    ) {
        pendingCommands.forEach { command ->
            when (command.commandType) {
                "sync" -> {
                    (ComponentLocator.toOperation(operationFactory, command) as? BEOperationSync)
                        ?.takeIf { sync -> !sync.isPendingMove }?.let {
                            val error = SyncResult.Error(
                                command.id,
                                NoConnectionException(),
                                null
                            )
                            // runBlocking holds this thread until the sync status has been
                            // recorded, so observers of syncResults never see the error before
                            // that status.
                            runBlocking {
                                SetSyncStatusCoroutine2(error.exception, null, this@IOLMailEngine, error)
                            }
                            // A MoveOperationEnqueueException is reported as Success for the same
                            // operation id. Any other exception is posted as the error.
                            if (error.exception is MoveOperationEnqueueException) {
                                syncResults.setValue(
                                    SyncResult.Success(error.operationId)
                                )
                            } else {
                                syncResults.setValue(error)
                            }
                            onCommandCompleted(command)
                        }
                }

                "delete_to_trash" -> {
                    (ComponentLocator.toOperation(operationFactory, command) as? BEOperationDeleteToTrash)
                        ?.takeIf {
                            // takeIf always returns true here. It exists only to invoke the stored
                            // callback, if one is registered for the id.
                            pendingCallbacks[it.callbackId]?.invoke(Result.Error(NoConnectionException()))
                            true
                        }
                }

                "rename_folder" -> {
                    // The rename branch posts the same FolderCreateFailed event as create_folder,
                    // keyed by the command id.
                    commandResults.setValue(
                        FolderEvent.FolderCreateFailed(
                            command.id,
                            NoConnectionException()
                        )
                    )
                    onCommandCompleted(command)
                }

                "create_folder" -> {
                    commandResults.setValue(
                        FolderEvent.FolderCreateFailed(
                            command.id,
                            NoConnectionException()
                        )
                    )
                    onCommandCompleted(command)
                }

                else -> Unit
            }
        }
    }

    /**
     * -1 stands for an unknown count. It is used whenever there is no remote store or the folder
     * has no serverId. DRAFTS, SPAM and TRASH need both the total and the unread count, and both
     * must be known before fetching. Example: a SPAM folder with mailCount 40 and unreadCount 3
     * leads to fetchMessages(folder, 40, 3, isSpamOrTrash(SPAM)).
     */
    suspend fun syncFolder(remoteStore: RemoteStore?, folder: Folder, force: Boolean) {
        when (folder.type) {
            FolderType.DRAFTS, FolderType.SPAM, FolderType.TRASH -> {
                val status = if (remoteStore != null && folder.serverId != null) {
                    remoteStore.getFolderSettings(folder.serverId!!.rawValue, force)
                } else FolderStatus(-1, -1)

                val unreadCount = status.unreadCount
                val totalCount = status.mailCount

                if (totalCount != -1 && unreadCount != -1) {
                    val isSpamOrTrash = isSpamOrTrash(folder.type)
                    fetchMessages(folder, totalCount, unreadCount, isSpamOrTrash)
                }
            }

            else -> {
                // Other folder types fetch only the unread count and pass null as the total. The
                // countIndicator flag is always false for them.
                val unreadCount = if (remoteStore != null && folder.serverId != null) {
                    remoteStore.getUnreadCount(folder.serverId!!.rawValue, force)
                } else -1
                val normalUnreadCount = when {
                    unreadCount != -1 -> unreadCount
                    else -> -1
                }
                if (normalUnreadCount != -1) {
                    fetchMessages(folder, null, normalUnreadCount, false)
                }
            }
        }
    }

    @Throws(NotFoundException::class)
    suspend fun setOrRemoveFlagOnMails(
        folderServerId: FolderServerId,
        uids: List<Long>,
        flag: p_2,
        value: Boolean,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        // An empty list returns before any callback fires. The user is looked up from the first
        // uid only, so every uid must belong to that user. If no user is found, the method also
        // returns with neither onSuccess nor onError called.
        if (uids.isEmpty()) return
        val user = (messageRepository.getUserFromId(uids.first())) ?: return
        val iolCommandSetFlag = flagWorkerProvider.get()
        val dispatcher = iolCommandSetFlag.dispatcher
        // The work runs on the flag worker's own dispatcher. The error lambda logs the flag, value
        // and ids before passing the exception to onError.
        withContext(dispatcher) {

            IOLCommandSetFlagOnMailsCoroutine(iolCommandSetFlag, uids,
                        flag, value, user, folderServerId, onSuccess, {
                    Logger2.error(
                        "Failed to append operation: set_flag [FLAG = $flag, VALUE = $value, IDS = $uids]",
                        it
                    )
                    onError(it)
                })

        }

    }

    fun postSyncError(messageId: Long, e: MessagingException) {
        // Uses setValue, LiveData's main-thread setter, so callers are expected to be on the main
        // thread.
        exceptionEvents.setValue(Pair(messageId, e))
    }

    suspend fun stopAllPendingBodiesSuspend() {
        val downloadWorker = downloadBodyProvider.get()
        // The removal happens while holding the download worker's secondaryLock mutex. Anything
        // else that takes the same lock therefore never runs at the same time as the removal.
        downloadWorker.secondaryLock.withLock {
            pendingBodyRepository.removeAllPendingOperations()
        }
    }

    suspend fun stopAllPendingSyncSuspend(
        commands: List<IOLPendingCommand>,
        preLogin: Boolean
    ) {
        // Collects command ids into pendingMessageIds. A sync that is not a pending move is added
        // when its folder is not INBOX. An INBOX sync is added only when its user exists and a
        // last date and timestamp is stored for that folder. BEOperationPostLogin is added only
        // when preLogin is true. Pending body downloads are cleared after the loop.
        for (command in commands) {
            when (val iolOperationCommand =
                ComponentLocator.toOperation(operationFactory, command)) {
                is BEOperationSync->{
                    if (!iolOperationCommand.isPendingMove){
                        if (iolOperationCommand.folderType == FolderType.INBOX) {
                            val folderId = iolOperationCommand.folderId
                            val syncUser = userRepository.getUser(command.userid)
                            val lastDateAndTimestamp = syncUser?.let {
                                syncInfoRepository
                                    .getLastDateAndTimestamp(it.uuid, folderId)
                            }
                            lastDateAndTimestamp?.let {
                                // Synchronizing on the LiveData object makes the read-append-set a
                                // single step, so two threads cannot both read the same old list
                                // and lose an id.
                                synchronized(this.pendingMessageIds) {
                                    this.pendingMessageIds.value?.let { messageIds ->
                                        this.pendingMessageIds.setValue(messageIds + command.id)
                                    }
                                }
                            }
                        } else {
                            synchronized(this.pendingMessageIds) {
                                this.pendingMessageIds.value?.let { messageIds ->
                                    this.pendingMessageIds.setValue(messageIds + command.id)
                                }
                            }
                        }
                    }
                }

                is BEOperationPostLogin -> {
                    if (preLogin) {
                        synchronized(this.pendingMessageIds) {
                            this.pendingMessageIds.value?.let { messageIds ->
                                this.pendingMessageIds.setValue(messageIds + command.id)
                            }
                        }
                    }
                }

                else -> Unit
            }
        }

        stopAllPendingBodiesSuspend()
    }

    suspend fun stopAllPendingSyncSuspend(preLogin: Boolean) {
        // Loads the next pending commands from the repository and passes them on, along with
        // preLogin, to the list overload.
        val commands = pendingCommandRepository.getNextPendingCommands()
        val list = ArrayList<Long>(commands.size)
        commands.forEach{
            list.add(it.id)
        }
        list.toString()
        stopAllPendingSyncSuspend(commands, preLogin)
    }

   /**
    * full is the folder's total message count, or null when only the unread count is known. fast
    * is the unread count. countIndicator is passed by name to countUnread.
    */
   suspend fun fetchMessages(
        folder: Folder, full: Int?, fast: Int?, countIndicator: Boolean) {
             fetchOperationProvider.get().countUnread(full, fast, folder, countIndicator = countIndicator)
        }

}
