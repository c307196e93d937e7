/*
 * Backs a folder's message list screen. It keeps the current user, folder, type and filters,
 * exposes LiveData for messages, selection, hidden ids, refresh indicators, errors and
 * attachments, and starts mailbox syncs through the mail engine. observeMessages is the entry
 * point: it records the folder state, builds the messages flow and runs a one-time first sync.
 * Pull-to-refresh, pagination, moves and foregrounding start further syncs. Each sync returns an
 * operation id kept as the standard or pagination operation, and the syncStarted, syncFinished and
 * syncFailed callbacks match incoming ids against these to switch indicators. A mutex plus several
 * flags stop pagination requests from overlapping.
 */
package it.iol.mail.ui.folder

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FlagParser
import app.attachment.SingleLiveEvent
import app.folder.Attachment2
import app.folder.FolderType
import app.mail.backend.BackgroundMailEngine
import it.iol.mail.backend.MailEngine
import app.message.loader.MessageLoader2
import app.net.NetworkMonitor
import app.notification.MessageListingChecker
import app.notification.NotificationData
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.message.SyncInfoRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.FolderInfo
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.maillisting.MailHeaderFilter
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.Logger2
import mail.search.LocalStore
import mail.search.RemoteStore.SearchFilter
import app.cache4.PendingBodyCommandsHandler
import app.cache4.PendingMessageCommandsHandler
import ui2.SyncTrigger

class FolderViewModel(
    application: Application,
    internal var userRepository: UserRepository,
    internal var messageRepository: MessageRepository,
    internal var folderRepository: FolderRepository,
    private var syncInfoRepository: SyncInfoRepository,
    var mailEngine: MailEngine,
    internal var backgroundMailEngine: BackgroundMailEngine,
    internal val messageLoader: MessageLoader2,
    internal val pendingCommandsController: PendingMessageCommandsHandler,
    internal val pendingBodyController: PendingBodyCommandsHandler
) : BaseViewModel(application) {

    /**
     * Posted from observeFolder's IO collector, hence postValue rather than value.
     */
    internal val _folder = MutableLiveData<Folder>()
    val folder: LiveData<Folder> = _folder

    internal val _messages = MutableLiveData<List<LocalMessage>>()
    val messages: LiveData<List<LocalMessage>> = _messages

    internal val _enableSearchMore = MutableLiveData<Boolean>()
    val enableSearchMore: LiveData<Boolean> = _enableSearchMore

    /**
     * Starts as an empty set. Every selection update goes through ?.let or ?.plus, so it depends
     * on this value never being null.
     */
    private val _selectedMessages = MutableLiveData<Set<Long>>(emptySet())
    val selectedMessages: LiveData<Set<Long>> = _selectedMessages

    private val _hiddenMessage = MutableLiveData<Set<Long>>(emptySet())
    val hiddenMessage: LiveData<Set<Long>> = _hiddenMessage

    /**
     * Holds the trigger, whether pagination is running, and whether the run is a first sync.
     * setAllowPagination reads the second and third values.
     */
    private val _refreshingPagination = MutableLiveData<Triple<SyncTrigger?, Boolean, Boolean>>()
    val refreshingPagination: LiveData<Triple<SyncTrigger?, Boolean, Boolean>> =
        _refreshingPagination

    /**
     * Holds the trigger and whether a standard (non-pagination) sync is running.
     */
    private val _refreshingStandard = MutableLiveData<Pair<SyncTrigger?, Boolean>>()
    val refreshingStandard: LiveData<Pair<SyncTrigger?, Boolean>> = _refreshingStandard

    private val _isNotConnected = MutableLiveData<Boolean>(false)
    val isNotConnected: LiveData<Boolean> = _isNotConnected

    /**
     * One-shot event fired on every pullToRefresh, whether or not the device is connected.
     */
    private val _eventPullToRefresh = SingleLiveEvent<Boolean>()
    val eventPullToRefresh: LiveData<Boolean> = _eventPullToRefresh

    internal val _currentMessageAttachments =
        SingleLiveEvent<Triple<LocalMessage, List<Attachment2>, Boolean>>()
    val currentMessageAttachments: LiveData<Triple<LocalMessage, List<Attachment2>, Boolean>> =
        _currentMessageAttachments

    private val _subjectThread = MutableLiveData<String>()
    val subjectThread: LiveData<String> = _subjectThread

    /**
     * Stays true until synchronizeMailboxOnce claims it. It goes back to true when that sync is
     * skipped or observeMessages is forced. The object also serves as the lock in
     * synchronizeMailboxOnce.
     */
    var firstSync = ObservableBoolean(true)
    var favouritesToolbarEnable = false
    var readToolbarEnable = false

    /**
     * Raw more-messages flag, read through FlagParser. A FALSE value suppresses pagination
     * connection errors and restricts paginationSync to local UID checks.
     */
    internal var currentMoreMessages: String? = null
    private var currentAllFlagEnabled: List<String>? = null
    /**
     * Lower date bound for handleSelectAll. At 0, only messages with a null date or a negative
     * time pass the check.
     */
    internal var currentLowDate: Long = 0

    /**
     * Set true by paginationSync when connected, and false by pullToRefresh and
     * synchronizeMailboxOnce. handleSelectAll acts only while it is true.
     */
    private var lastSyncIsPagination = false

    private var hasFilterActive = false
    /**
     * Set by setAllowPagination so the next paginationSync can pass its busy guard; that call
     * resets it to false.
     */
    private var allowPagination = false

    private var messageJob: Job? = null

    private var currentType: FolderType? = null
    var currentFilters: MailHeaderFilter? = null
    var currentServerId: FolderServerId? = null

    var currentUser: User? = null

    /**
     * Operation ids returned by the engine for the running syncs; 0 means none is tracked. The
     * sync callbacks compare against these.
     */
    internal var standardSyncOperation = 0L
    internal var paginationSyncOperation = 0L

    /**
     * Registered by setMoveOperationId and consumed by moveStarted once the same operation is
     * reported.
     */
    private var moveOperation = 0L
    private var moveFolderInfo: FolderInfo? = null

    /**
     * Flag to track which type of sync is in progress
     * Used to determine which refresh indicator should be active
     */
    var refreshingStandSync: Boolean = false
    /**
     * Set when a pagination sync is requested or reported started, and cleared by
     * stopRefreshingPagination. paginationSync refuses to start while it is set, unless
     * allowPagination is set.
     */
    var refreshingPagSync: Boolean = false

    /**
     * Flag to track if a refresh is currently in progress
     */
    private var completeRefreshingStandard = false

    /**
     * Pagination counterpart of completeRefreshingStandard. stopRefreshingPagination leaves it set
     * when called with empty = true.
     */
    private var completeRefreshingPag = false

    var firstTrigger = true

    var firstEntry = false

    private var subjectJob: Job? = null

    /**
     * Set while paginationSync prepares a request. It is cleared when the request is handed to the
     * engine or abandoned, and also on any sync error.
     */
    private var isPaginationTriggered = false

    /**
     * Ensures the post-login step runs only once
     */
    private var doPostLogin = true

    /**
     * Serializes the guard checks in paginationSync and setAllowPagination so two pagination
     * requests cannot pass at once.
     */
    private val paginationObj = Mutex()

    internal val attachmentsCallback = AttachmentsCallback(this)

    /**
     * -1 means no folder has been observed yet. checkAutoPagination and paginationSync do nothing
     * in that state.
     */
    internal var currentFolderId = -1L

    /**
     * Cleared by observeMessages whenever it rebuilds the messages flow.
     */
    internal var blockPopulateMessages = true

    private val _messagesFlowAvailable = MutableLiveData<Boolean>()
    val messagesFlowAvailable: LiveData<Boolean> = _messagesFlowAvailable

    internal val _notificationFetch = SingleLiveEvent<Pair<NotificationData, Boolean>>()
    val notificationFetch: LiveData<Pair<NotificationData, Boolean>> = _notificationFetch

    var pendingMoveMessages = emptySet<Long>()

    /**
     * Single collector of sync info for the search-more state. setupSearchMore cancels and
     * replaces it.
     */
    private var searchMore: Job? = null

    var messagesFlow: Flow<List<LocalMessage>>? = null

    /**
     * Called after a standard sync finishes. It paginates only when the search-more button is off
     * and the stored first chunk of the folder is not full.
     */
    internal suspend fun checkAutoPagination() {
        val user = currentUser ?: return
        val isEnable = getCurrentEnableSearchMore(user)
        if (isEnable) return

        val folderId = currentFolderId.takeIf { it != -1L } ?: return
        val isFirstChunkMessagesFull =
            messageRepository.isFirstChunkMessagesFull(folderId)
        if (!isFirstChunkMessagesFull) {
            paginationSync()
        }
    }

    /**
     * Returns true only when sync info exists, its more flag parses to TRUE, and the stored size
     * is below min_results_size. Example: with a minimum of 50, size 30 gives true and size 60
     * gives false. Missing info gives false.
     */
    private suspend fun getCurrentEnableSearchMore(user: User): Boolean {
        val syncInfo = syncInfoRepository.getSyncInfo(user.uuid, currentFolderId)
        val moreMessages = syncInfo?.moreMessages?.let { FlagParser.parse(it) }
        if (syncInfo != null && moreMessages == LocalStore.TriState.TRUE) {
            val syncSettings = ConfigImpl.getSyncSettings(getApplication())
            val size = syncInfo.size
            return (size < (syncSettings.min_results_size))
        } else {
            return false
        }
    }

    /**
     * Each emission recomputes through updateSearchMore, which reads currentUser and
     * currentFolderId rather than these arguments.
     */
    private fun setupSearchMore(user: User?, folderId: Long) {
        if (user == null) return
        searchMore?.cancel()
        searchMore = viewModelScope.launch(Dispatchers.IO) {
            syncInfoRepository.getSyncInfoFlow(user.uuid, folderId).collect {
                updateSearchMore()
            }
        }
    }

    /**
     * The collector lives in viewModelScope, so it keeps running until the ViewModel is cleared.
     */
    fun observeFolder(folderId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            folderRepository.getFolderFlow(folderId).collect { folder ->
                _folder.postValue(folder)
            }
        }
    }

    /**
     * Non-pagination triggers always post the error. Pagination posts it only when the more flag
     * is not FALSE, which includes a null flag, so no error shows when the server has reported no
     * older messages.
     */
    private fun showConnectionError(type: SyncTrigger) {
        if (type != SyncTrigger.PAGINATION) {
            _error.postValue(NoConnectionException())
        } else if (currentMoreMessages?.let { FlagParser.parse(it) } != LocalStore.TriState.FALSE) {
            _error.postValue(NoConnectionException())
        }
    }

    /**
     * Runs only with a folder set and every filter disabled. Work happens on IO inside
     * paginationObj, so checking and setting the guard flags is atomic with respect to
     * setAllowPagination.
     */
    fun paginationSync(isSearchMore: Boolean = false) {
        if (currentFolderId != -1L && currentFilters?.allDisabled == true) {
            val userUuid = currentUser?.uuid
            viewModelScope.launch(Dispatchers.IO) {
                paginationObj.withLock {
                    // Since && binds tighter than ||, a null user always returns. Otherwise the
                    // call returns when pagination is shown running, already triggered or in
                    // progress, unless allowPagination was granted.
                    if ((_refreshingPagination.value?.second == true || isPaginationTriggered || refreshingPagSync) && !allowPagination || userUuid == null) return@launch
                    allowPagination = false
                    isPaginationTriggered = true

                    val last = syncInfoRepository.getLastDateAndTimestamp(
                        userUuid,
                        currentFolderId
                    )
                    val lastMessageDate = last?.lastMessageDate ?: -1L

                    val flag = currentMoreMessages?.let { FlagParser.parse(it) }
                    // When the server has reported no more messages, the sync still runs if local
                    // messages older than the last date have UIDs to check. An empty list ends the
                    // request without a sync.
                    if (flag == LocalStore.TriState.FALSE) {
                        val uidsToCheck =
                            messageRepository.getUidsToCheckChunk(currentFolderId, lastMessageDate)
                        if (uidsToCheck.isEmpty()) {
                            isPaginationTriggered = false
                            return@launch
                        }
                    }

                    if (NetworkMonitor.hasConnectedState()) {
                        lastSyncIsPagination = true
                    }

                    // Passes the launch scope so the post-login step in synchronizeMailbox is
                    // awaited while the mutex is still held.
                    synchronizeMailbox(
                        SyncTrigger.PAGINATION,
                        isSearchMore,
                        scope = this
                    )
                }
            }
        }
    }

    /**
     * With empty = true the search-more button is hidden directly and completeRefreshingPag is
     * left as it is. Otherwise the search-more collector is restarted. The trigger is kept while
     * the running and first-sync flags are cleared.
     */
    internal fun stopRefreshingPagination(empty: Boolean = false) {
        val flags = _refreshingPagination.value
        if (empty) {
            _enableSearchMore.postValue(false)
        } else {
            setupSearchMore(currentUser, currentFolderId)
        }
        _refreshingPagination.postValue(
            Triple(
                flags?.first,
                false,
                false
            )
        )
        if (!empty) {
            completeRefreshingPag = false
        }
        refreshingPagSync = false
        isPaginationTriggered = false
    }

    /**
     * Uses value, so it must be called on the main thread. When offline it still calls
     * synchronizeMailbox, which stops the indicator and posts the connection error.
     */
    fun pullToRefresh() {
        if (NetworkMonitor.hasConnectedState()) {
            lastSyncIsPagination = false
            _isNotConnected.value = false
        } else {
            _isNotConnected.value = true
        }
        _eventPullToRefresh.value = true
        viewModelScope.launch(Dispatchers.IO) {
            synchronizeMailbox(SyncTrigger.PULL_TO_REFRESH)
        }
    }

    /**
     * forceTrigger resets the trigger to PULL_TO_REFRESH and always clears
     * completeRefreshingStandard. Otherwise the current trigger is kept and the flag is cleared
     * unless noTrigger is set. refreshingStandSync is cleared in every case.
     */
    internal fun stopRefreshingStandard(
        forceTrigger: Boolean = false,
        noTrigger: Boolean = false
    ) {
        if (forceTrigger) {
            _refreshingStandard.postValue(Pair(SyncTrigger.PULL_TO_REFRESH, false))
            completeRefreshingStandard = false
        } else {
            _refreshingStandard.postValue(
                Pair(
                    _refreshingStandard.value?.first,
                    false
                )
            )
            if (!noTrigger) {
                completeRefreshingStandard = false
            }
        }
        refreshingStandSync = false
    }

    /**
     * Blocks the calling thread through runBlocking, so every caller runs it on IO. User and type
     * fall back to the current ones, and an offline device or a missing user or type aborts with
     * an error.
     */
    private fun synchronizeMailbox(
        syncTrigger: SyncTrigger = SyncTrigger.SYNC,
        isSearchMore: Boolean = false,
        user: User? = null,
        folderId: Long? = null,
        folderType: FolderType? = null,
        isFirstSync: Boolean = false,
        scope: CoroutineScope? = null
    ) {
        try {
            val baseUser = user ?: currentUser
            val baseType = folderType ?: currentType

            if (!NetworkMonitor.hasConnectedState() || baseUser == null || baseType == null) {
                isPaginationTriggered = false
                if (syncTrigger != SyncTrigger.PAGINATION) {
                    stopRefreshingStandard(forceTrigger = true)
                }
                showConnectionError(syncTrigger)
                return
            }

            // The filter list is read once so the engine and the indicators use the same snapshot.
            val finalFilters = filters

            // With no current server id nothing is requested, and flag becomes false so the
            // standard indicator is stopped below.
            val flag = if (currentServerId != null) {
                val id = folderId ?: currentFolderId
                val syncCommand = mailEngine.syncCommand.get()
                val syncOperationId = runBlocking {
                    // The trigger is passed as its ordinal, so reordering the SyncTrigger
                    // constants changes what the engine receives.
                    syncCommand.synchronizeMailbox(
                        baseUser,
                        id,
                        baseType,
                        finalFilters,
                        syncTrigger.ordinal,
                        baseUser.isIOLAccount(),
                        -1L,
                        isSearchMore,
                        false,
                        isFirstSync,
                        null
                    )
                }
                // Pull-to-refresh goes to the standard indicator. A first sync or a pagination
                // goes to the pagination indicator, with the third value set to isFirstSync. Any
                // other trigger shows as a standard SYNC.
                when (syncTrigger) {
                    SyncTrigger.PULL_TO_REFRESH -> {
                        standardSyncOperation = syncOperationId
                        refreshingStandSync = true
                        completeRefreshingStandard = true
                        _refreshingStandard.postValue(Pair(SyncTrigger.PULL_TO_REFRESH, true))
                    }

                    else -> {
                        if (isFirstSync || syncTrigger == SyncTrigger.PAGINATION) {
                            paginationSyncOperation = syncOperationId
                            refreshingPagSync = true
                            completeRefreshingPag = true
                            _refreshingPagination.postValue(
                                Triple(
                                    SyncTrigger.PAGINATION,
                                    true,
                                    isFirstSync
                                )
                            )
                        } else {
                            standardSyncOperation = syncOperationId
                            refreshingStandSync = true
                            completeRefreshingStandard = true
                            _refreshingStandard.postValue(Pair(SyncTrigger.SYNC, true))
                        }
                    }
                }
                isPaginationTriggered = false

                // The post-login step runs once, when the inbox is synchronized
                val position = currentServerId?.rawValue == "INBOX"
                if (position && doPostLogin) {
                    doPostLogin = false
                    val func = suspend {
                        val lastMessageDate =
                            syncInfoRepository.getSyncInfo(baseUser.uuid, id)
                        try {
                            val postLoginCommand = mailEngine.postLoginCommand.get()
                            runBlocking {
                                postLoginCommand.postLogin(baseUser, lastMessageDate == null)
                            }
                        } catch (e: Exception) {
                            Logger2.error("Failed to append postLogin", e)
                        }
                    }
                    // On the pagination path the caller blocks until post-login completes.
                    // Otherwise the step is launched in viewModelScope without waiting.
                    if (scope != null) {
                        val deferred = scope.async {
                            func()
                        }
                        runBlocking {
                            deferred.await()
                        }
                    } else {
                        viewModelScope.launch {
                            func()
                        }
                    }
                }

                // Reached only after the engine accepted the request.
                pendingCommandsController.onConnectionChanged(false)
                true
            } else {
                false
            }

            if (!flag && syncTrigger != SyncTrigger.PAGINATION) {
                stopRefreshingStandard(forceTrigger = true)
            }
        } catch (e: Exception) {
            isPaginationTriggered = false
            if (e is NoConnectionException) {
                if (syncTrigger != SyncTrigger.PAGINATION) {
                    stopRefreshingStandard(forceTrigger = true)
                }
                showConnectionError(syncTrigger)
            } else {
                Logger2.error("Failed to append sync", e)
                if (syncTrigger != SyncTrigger.PAGINATION) {
                    stopRefreshingStandard(forceTrigger = true)
                }
            }
        }
    }

    /**
     * For each message that already has any of its ids selected, adds its remaining unselected ids
     * to the selection. Uses value, so call on the main thread.
     */
    fun handlePartialSelectedMessages(messages: List<LocalMessage>) {
        messages.forEach { message ->
            val ids = mutableSetOf<Long>()
            val msgIds = getMessageIds(message)

            if (_selectedMessages.value?.any { it in msgIds } == true) {
                val idsToDelete = msgIds.filter { it !in (_selectedMessages.value ?: emptySet()) }
                if (idsToDelete.isNotEmpty()) {
                    ids.addAll(idsToDelete)
                }
            }
            if (ids.isNotEmpty()) {
                _selectedMessages.value = _selectedMessages.value?.plus(ids)
            }
        }
    }

    /**
     * At most one server filter is sent, by priority: unread, then starred, then attachments.
     * Example: with toRead and starred both enabled the result is [UNSEEN]. With nothing enabled
     * the result is null.
     */
    private val filters: List<SearchFilter>?
        get() {
            val filter = currentFilters
            if (filter?.anyEnabled == true) {
                val finalFilters = mutableListOf<SearchFilter>()
                if (filter.toRead) {
                    finalFilters.add(SearchFilter.UNSEEN)
                } else if (filter.starred) {
                    finalFilters.add(SearchFilter.FAVOURITE)
                } else if (filter.withAttachments) {
                    finalFilters.add(SearchFilter.WITH_ATTACHMENT)
                }
                return finalFilters
            } else {
                return null
            }
        }

    /**
     * Claims firstSync under its lock so only one caller proceeds. Unless isStared is set, the
     * stored user must have stared true; otherwise the flag is released so a later call can retry.
     */
    internal suspend fun synchronizeMailboxOnce(
        user: User? = null,
        folderId: Long? = null,
        type: FolderType? = null,
        isFirstSync: Boolean = false,
        isStared: Boolean = false,
    ) {
        val baseUser = user ?: currentUser
        synchronized(firstSync) {
            if (!firstSync.get()) return
            firstSync.set(false)
        }
        if (!isStared) {
            baseUser ?: run { firstSync.set(true); return }
            val user = userRepository.getUser(baseUser.id)
            if (user?.stared != true) { firstSync.set(true); return }
        }
        firstSync.set(false)
        if (baseUser != null && folderId != null) {
            // Pending bodies are handled before the sync request, and only when both a user and a
            // folder were passed.
            backgroundMailEngine.handlePendingBodies(baseUser, folderId)
            pendingBodyController.onConnectionChanged(false)
        }
        if (NetworkMonitor.hasConnectedState()) {
            lastSyncIsPagination = false
        }
        // Starts no sync while either indicator's sync is still marked incomplete, or while a
        // filter is active.
        if (!completeRefreshingPag && !completeRefreshingStandard && currentFilters?.allDisabled == true) {
            synchronizeMailbox(user = user, folderId = folderId, folderType = type, isFirstSync = isFirstSync)
        }
    }

    /**
     * Compares the arguments with the stored fields before they are overwritten further down, so
     * those assignments must stay after this check. The flow is assigned inside the coroutine, so
     * messagesFlow can still be null when this returns.
     */
    fun observeMessages(
        currentUser: User?,
        currentFolderId: Long,
        currentType: FolderType?,
        currentFilters: MailHeaderFilter,
        currentAllFlagEnabled: List<String>? = null,
        localOnly: Boolean = false,
        force: Boolean = false,
    ) {
        if (this.currentFolderId != currentFolderId || this.currentType != currentType ||
            this.currentFilters != currentFilters || this.currentUser?.equalsMin(currentUser) != true || force
        ) {
            messageJob?.cancel()
            hasFilterActive = currentFilters.anyEnabled
            blockPopulateMessages = false
            messageJob = viewModelScope.launch {
                messagesFlow = messageRepository.getMessagesFlow(currentFolderId, currentFilters)
                // A forced call resets firstSync so synchronizeMailboxOnce runs again for the
                // rebuilt flow.
                if (force) {
                    firstSync.set(true)
                }
                withContext(Dispatchers.IO) {
                    if (!localOnly) {
                        synchronizeMailboxOnce(currentUser, currentFolderId, currentType)
                    }
                }
            }
        } else {
            // With nothing changed, the flow is kept and only the one-time sync is attempted,
            // which does nothing once firstSync has been claimed.
            viewModelScope.launch(Dispatchers.IO) {
                if (!localOnly) {
                    synchronizeMailboxOnce(currentUser, currentFolderId, currentType)
                }
            }
        }
        this.currentUser = currentUser
        this.currentFolderId = currentFolderId
        this.currentType = currentType
        this.currentFilters = currentFilters
        this.currentAllFlagEnabled = currentAllFlagEnabled
        // Posted only while no value has been set yet, signalling that messagesFlow is being
        // provided.
        if (messagesFlowAvailable.value == null) {
            _messagesFlowAvailable.postValue(true)
        }
    }

    /**
     * Builds a fresh flow for the current folder and filters, and returns null before any filters
     * are set.
     */
    fun getFolderMessageFlow(identifier: MessageIdentifier): Flow<List<LocalMessage>>? {
        return currentFilters?.let { messageRepository.getMessagesFlow(currentFolderId, it) }
    }

    /**
     * Always uses the default filter state, ignoring the filters currently applied.
     */
    fun getNotificationMessageFlow(identifier: MessageIdentifier): Flow<List<LocalMessage>>? {
        return messageRepository.getMessagesFlow(
            currentFolderId,
            MailHeaderViewModel.DEFAULT_FILTERS_STATE
        )
    }

    fun fetchMessageNotification(data: NotificationData) {
        // firstSync is read at call time, before the coroutine posts the event.
        val isFirstSync = firstSync.get()
        viewModelScope.launch {
            _notificationFetch.postValue(Pair(data, isFirstSync))
        }
    }

    fun forceRefreshDraft() {
        // Skips the refresh while a standard sync is already running.
        if (!refreshingStandSync) {
            pullToRefresh()
        }
    }

    /**
     * The callback runs on viewModelScope, and only when a server id was found.
     */
    fun getServerIdOfMessage(id: Long, onResult: (FolderServerId) -> Unit) {
        viewModelScope.launch {
            val message = messageRepository.getMessageServerId(listOf(id))
            if (message.isNotEmpty()) {
                val messageServerId: FolderServerId = message.first().serverId
                onResult(messageServerId)
            }
        }
    }

    fun setPendingMoveMessageId(pendingMoveMessages: Set<Long>) {
        this.pendingMoveMessages = pendingMoveMessages
    }

    fun moveStarted(
        operationId: Long,
        lastMessageId: Long,
        currentFolder: FolderDisplayUiModel?
    ) {
        // Acts only on the registered move operation, and only when the displayed folder, user and
        // filters still match the recorded FolderInfo. The registration is consumed so the
        // pagination runs at most once.
        val folderInfo = moveFolderInfo
        if (
            moveOperation == operationId &&
            folderInfo != null &&
            currentFolder != null &&
            currentFolder.id == folderInfo.folderId &&
            currentFolder.userUuid == folderInfo.userUuid &&
            currentFilters == folderInfo.filterCondition
        ) {
            moveOperation = 0L
            moveFolderInfo = null
            // handle loading more
            viewModelScope.launch {
                val moreMessages =
                    syncInfoRepository.getMoreMessages(
                        currentFolder.userUuid,
                        currentFolder.id
                    )
                // The server reported no older messages, so there is nothing to load.
                if (moreMessages?.let { FlagParser.parse(it) } == LocalStore.TriState.FALSE) {
                    return@launch
                }
                // A lastMessageId of -1 paginates straight away.
                if (lastMessageId == -1L) paginationSync() else {
                    /**
                     * Otherwise paginate only when the message is among the last 20 from the bottom
                     */
                    if (messageRepository.isMessageInLast(
                            lastMessageId,
                            20,
                            currentFolderId,
                            currentFilters
                        )
                    ) paginationSync()
                }
            }
        }
    }

    /**
     * Adds to the selection the messages older than the lowest loaded date
     */
    fun handleSelectAll(list: List<LocalMessage>) {
        // Acts only after a pagination sync, selecting messages with a null date or a date older
        // than currentLowDate.
        if (lastSyncIsPagination) {
            list.forEach { message ->
                if (message.date == null || message.date.time < currentLowDate) {
                    val ids = getMessageIds(message)
                    val idsToDelete = ids.filter { _selectedMessages.value?.contains(it) != true }
                    if (idsToDelete.isNotEmpty()) {
                        _selectedMessages.value = _selectedMessages.value?.plus(idsToDelete)
                    }
                }
            }
        }
    }

    /**
     * Returns true when the message became selected
     */
    fun toggleSelected(localMessage: LocalMessage): Boolean {
        // If any of the message's ids is selected, all of them are removed. Otherwise all are
        // added and the method returns true.
        var isSelected = false
        _selectedMessages.value?.let { selectedMessages ->
            val ids = getMessageIds(localMessage)
            val contains = ids.any { it in selectedMessages }
            val newSelectedMessages = if (contains) {
                selectedMessages.minus(ids)
            } else {
                isSelected = true
                selectedMessages.plus(ids)
            }
            _selectedMessages.value = newSelectedMessages
        }

        return isSelected
    }

    fun isSelected(messageId: Long): Boolean {
        // Returns false when the selection value is null.
        return _selectedMessages.value?.contains(messageId) ?: false
    }

    fun addHiddenMessage(messageId: Set<Long>) {
        // Hidden ids update only while the value is non-null, which holds from the initial empty
        // set.
        _hiddenMessage.value?.let {
            _hiddenMessage.value = it + messageId
        }
    }

    fun removeHidden(messageId: Long) {
        _hiddenMessage.value?.let {
            _hiddenMessage.value = it - messageId
        }
    }

    fun isInSelectedMode(): Boolean {
        return _selectedMessages.value?.isNotEmpty() ?: false
    }

    fun clearSelectedMessages() {
        _selectedMessages.value = emptySet()
    }

    fun onAppForegrounded() {
        // Refreshes only when neither sync is marked incomplete and no filter is active.
        if (!completeRefreshingPag && !completeRefreshingStandard && currentFilters?.allDisabled == true) {
            pullToRefresh()
        }
    }

    fun setMoveOperationId(
        moveOperation: Long,
        moveFolderInfo: FolderInfo?
    ) {
        this.moveFolderInfo = moveFolderInfo
        this.moveOperation = moveOperation
    }

    fun setNotificationViewedListener(listener: MessageListingChecker) {
        // Locks on the listener passed in rather than on the engine. Removal clears the engine's
        // listener only when it is still that same listener.
        synchronized(listener) {
            backgroundMailEngine.notificationViewedListener = listener
        }
    }

    fun removeNotificationViewedListener(listener: MessageListingChecker) {
        synchronized(listener) {
            if (backgroundMailEngine.notificationViewedListener == listener) {
                backgroundMailEngine.notificationViewedListener = null
            }
        }
    }

    /**
     * An id of 0 yields an empty set, so such messages are never selected.
     */
    fun getMessageIds(message: LocalMessage): Set<Long> =
        if (message.id != 0L) setOf((message.id)) else emptySet()

    fun removeDeletedSelectedMessages(messages: List<LocalMessage>) {
        // Iterates the set captured at the start. Each removal replaces the LiveData value with a
        // new set, so the loop is unaffected.
        _selectedMessages.value?.forEach { id ->
            if (messages.any { getMessageIds(it).contains(id) } == false) {
                _selectedMessages.value = _selectedMessages.value?.minus(id)
            }
        }
    }

    fun removeDeletedSelectedMessage(id: Long) {
        if (_selectedMessages.value?.contains(id) == true) {
            _selectedMessages.value = _selectedMessages.value?.minus(id)
        }
    }

    fun setAllowPagination() {
        // Grants one bypass of the pagination guard, but only while a first-sync pagination is
        // running.
        viewModelScope.launch {
            paginationObj.withLock {
                if (_refreshingPagination.value?.second == true && _refreshingPagination.value?.third == true) {
                    allowPagination = true
                }
            }
        }
    }

    fun setSelectAll(onDone: () -> Unit) {
        // Selects every message in the current messages value. onDone runs after the selection is
        // updated, on the main thread.
        viewModelScope.launch {
            val ids = mutableSetOf<Long>()
            messages.value?.forEach { message ->
                ids.addAll(getMessageIds(message))
            }
            _selectedMessages.value = _selectedMessages.value?.plus(ids)
            onDone()
        }
    }

    fun loadAttachments(message: LocalMessage, userUuid: String, showAttachments: Boolean = false) {
        viewModelScope.launch {
            // Results are delivered through attachmentsCallback.
            messageLoader.loadAttachments(userUuid, message, showAttachments, attachmentsCallback)
        }
    }

    fun getFolderTypeServerId(
        folderId: Long?,
        onResult: (FolderTypeServerId) -> Unit
    ) {
        viewModelScope.launch {
            val id = folderId ?: return@launch
            folderRepository.getFolderTypeServerId(id)?.let { onResult(it) }
        }
    }

    fun syncFailed(operationId: Long, exception: Exception?) {
        val standardSyncOperation = this.standardSyncOperation
        // Any operation id at or above the stored one counts, so ids are assumed to increase.
        // Example: with 5 stored, a failure for 7 stops the indicator. Resetting to 0 makes later
        // callbacks ignore this operation.
        if (standardSyncOperation != 0L && operationId >= standardSyncOperation) {
            Logger2.log("*-- syncFailed $standardSyncOperation ${exception?.message}")
            this.standardSyncOperation = 0L
            stopRefreshingStandard()
        }
        val paginationSyncOperation = this.paginationSyncOperation
        if (paginationSyncOperation != 0L && operationId >= paginationSyncOperation) {
            Logger2.error("*-- syncFailed $paginationSyncOperation ${exception?.message}", exception)
            this.paginationSyncOperation = 0L
            stopRefreshingPagination()
        }
        // Launched on the main scope so that value can be set directly.
        viewModelScope.launch {
            if (exception is NoConnectionException) {
                _isNotConnected.value = true
            }
        }
    }

    fun syncFinished(operationId: Long, partial: Boolean) {
        val standardSyncOperation = this.standardSyncOperation
        // A partial result keeps the id and the indicator running but still checks
        // auto-pagination. A final result clears both.
        if (standardSyncOperation != 0L && operationId >= standardSyncOperation) {
            if (!partial) {
                this.standardSyncOperation = 0L
            }
            viewModelScope.launch {
                if (!partial) {
                    stopRefreshingStandard()
                }
                checkAutoPagination()
            }
        }
        val paginationSyncOperation = this.paginationSyncOperation
        // Partial pagination results refresh only the search-more state. A final result also stops
        // the pagination indicator.
        if (paginationSyncOperation != 0L && operationId >= paginationSyncOperation) {
            if (!partial) {
                this.paginationSyncOperation = 0L
            }
            viewModelScope.launch {
                if (!partial) {
                    stopRefreshingPagination()
                }
                updateSearchMore()
            }
        }
    }

    /**
     * Requires an exact id match and turns an indicator on only when it is currently off. Uses
     * value, so call on the main thread.
     */
    fun syncStarted(syncTrigger: SyncTrigger?, operationId: Long) {
        if (operationId == standardSyncOperation) {
            if (syncTrigger != null && syncTrigger != SyncTrigger.PAGINATION) {
                val state = _refreshingStandard.value
                if (state != null && !state.second) {
                    refreshingStandSync = true
                    completeRefreshingStandard = true
                    _refreshingStandard.value = Pair(syncTrigger, true)
                }
            }
        }
        if (operationId == paginationSyncOperation) {
            if (syncTrigger == SyncTrigger.PAGINATION) {
                val state = _refreshingPagination.value
                if (state != null && !state.second) {
                    refreshingPagSync = true
                    completeRefreshingPag = true
                    _refreshingPagination.value = Triple(syncTrigger, true, state.third)
                }
            }
        }
    }

    /**
     * Uses the current user and folder. It does nothing before observeMessages has set a user.
     */
    internal suspend fun updateSearchMore() {
        val user = currentUser ?: return
        _enableSearchMore.postValue(getCurrentEnableSearchMore(user))
    }
}
