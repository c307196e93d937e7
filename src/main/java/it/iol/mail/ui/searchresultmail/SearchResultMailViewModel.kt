/*
 * Runs a mail search and shows its results in stages. search() checks connectivity, cancels and
 * waits for any running search job, clears the shimmer state and runs searchFilter on the IO
 * dispatcher. searchFilter can run a remote body search (searchBody) and a structure check
 * (downloadMessagesStructure) over folders in parallel blocks, each grouped under its own shimmer
 * operation id. It then filters the local search results and hands them to downloadMessages.
 * downloadMessages and onCompleteMessage walk that list one message at a time through a shared
 * atomic index, and handleError reports the outcome. Cancellation is cooperative: a new search
 * sets isCancelled, and whichever step sees it resets the flag and counts down cancelLatch.
 */
package it.iol.mail.ui.searchresultmail

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.ImapFolderListener
import com.melletix.k9.mail.LoginException
import it.iol.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.FilterSearch
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.LocalMessageVirtual
import it.iol.mail.data.source.local.database.entities.ShimmerMessage
import it.iol.mail.data.source.local.database.entities.ShimmerMessagesVerified
import it.iol.mail.data.source.local.database.entities.ShimmerObject
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.FolderInfo
import it.iol.mail.network.monitoring.ConnectivityStateHolder
import it.iol.mail.ui.base.BaseViewModel
import app.attachment.SingleLiveEvent
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Its dependencies arrive through the injected constructor. The public LiveData getters expose the
 * private mutable holders declared below, so only this class can post values.
 */
class SearchResultMailViewModel @Inject constructor(
    application: Application, val mailEngine: MailEngine,
    internal val messageRepository: MessageRepository, internal val userRepository: UserRepository,
    internal val folderRepository: FolderRepository, private val imapExceptionHandler: ImapExceptionHandler
) : BaseViewModel(application) {
    val loading: LiveData<Boolean> get() = _loading
    val searchFinished: LiveData<Boolean> get() = _searchFinished
    val noResults: LiveData<Boolean> get() = _noResults
    val filtersPopup: LiveData<FiltersPopup> get() = _filtersPopup
    val filterChecks: LiveData<List<Boolean>> get() = _filterChecks
    val searchLoading: LiveData<Boolean> get() = _searchLoading
    val reset: LiveData<Boolean> get() = _reset
    val selectedIds: LiveData<List<Long>> get() = _selectedIds
    val progress: LiveData<Boolean> get() = _progress
    internal val messages: LiveData<List<LocalMessage>> get() = _messages
    val selection: LiveData<Set<Long>> get() = _selection
    /**
     * Maps each shimmer operation id to the messages shown for it. Every update builds a copied
     * map, assigns it here and posts it to _shimmerObjects. Callers hold searchLock while changing
     * it.
     */
    internal var shimmerObjects: Map<Long, ShimmerObject> = emptyMap()
    val shimmerObjectsLive: LiveData<Map<Long, ShimmerObject>> get() = _shimmerObjects
    /**
     * Holds, for each operation id, the ids of messages already verified. It is only filled for
     * operations present in shimmerObjects, and it is cleared together with them.
     */
    private val verifiedMessages: MutableMap<Long, ShimmerMessagesVerified> = mutableMapOf()
    private val verifiedStructures: MutableMap<Long, MutableSet<Triple<Long, Long, Long>>> = mutableMapOf()
    private val _loading = MutableLiveData<Boolean>()
    private val _searchFinished = MutableLiveData<Boolean>()
    private val _noResults = MutableLiveData<Boolean>()
    /**
     * SingleLiveEvent holders deliver each value once, unlike the plain MutableLiveData fields
     * around them.
     */
    private val _filtersPopup = SingleLiveEvent<FiltersPopup>()
    private val _filterChecks = SingleLiveEvent<List<Boolean>>()
    private val _searchLoading = MutableLiveData<Boolean>()
    private val _reset = MutableLiveData<Boolean>()
    private val _selectedIds = MutableLiveData<List<Long>>(emptyList())
    private val _progress = MutableLiveData<Boolean>()
    private val _messages = MutableLiveData<List<LocalMessage>> ()
    private val _selection = MutableLiveData<Set<Long>>(emptySet())
    private val _messageWithAttachments = SingleLiveEvent<kotlin.Pair<LocalMessage, List<AttachmentViewInfo>>>()
    private var currentFolderInfo: FolderInfo? = null
    /**
     * Serialises shimmer updates coming from the parallel folder jobs, so no two jobs copy and
     * reassign shimmerObjects at the same time.
     */
    internal val searchLock = Mutex()
    private val _shimmerObjects = MutableLiveData<Map<Long, ShimmerObject>>(shimmerObjects)
    private var fetchOperationId: Long = 0
    /**
     * Gives each shimmer operation its id. It starts at 0, so the first id is 1. It is not reset
     * between searches, so ids keep increasing and never repeat within this view model.
     */
    internal var operationCounter: Long = 0
    private var dateRange: Pair<Long, Long>? = null
    private var currentFolder: Folder? = null
    private var pendingSearch = false
    internal var messagesFlow: Flow<List<LocalMessageVirtual>>? = null
    private var observeMessagesJob: Job? = null
    private var searchJob: Job? = null
    private var awaitingResults = false
    private var isDownloadRunning = false
    internal var hasSearchedOnce = false
    /**
     * Becomes false while a search job is running and true when it ends. search() raises
     * isCancelled only when this is false.
     */
    internal var isFirstSearch = true
    private var messageCount: Long = 0
    internal var lastUser: User? = null
    internal var currentQuery: String? = null
    internal var hasFilterResults = false
    /**
     * When true, the structure check in searchFilter is skipped.
     */
    internal var filterPending = false
    /**
     * Set only after a body search in which every folder succeeded. search() clears it when the
     * query changes.
     */
    internal var filtersApplied = false
    internal var isFetchComplete = false
    /**
     * The local results that downloadMessages walks through, indexed by downloadIndex.
     */
    internal var filteredMessages: List<LocalMessage>? = null
    internal var hasDownloadError = false
    /**
     * Keeps only a LoginException or the first error from a step where every folder failed.
     * handleError sends it to the IMAP handler and then clears it.
     */
    internal var downloadError: Exception? = null
    internal var downloadedMessageId: Long? = null
    internal var pendingMessageIds: List<Long>? = null
    internal var downloadJob: Deferred<Unit>? = null
    internal var downloadJobs: List<Deferred<Unit>>? = null
    /**
     * Counted down by whichever step consumes the isCancelled flag.
     */
    internal var cancelLatch: CountDownLatch? = null
    var isSearching = false
    var currentFilters: List<Boolean> = defaultFilters
    internal val mutableDownloadedId = MutableLiveData<Long>()
    val downloadedId: LiveData<Long> = mutableDownloadedId
    internal val mutablePendingIds = MutableLiveData<List<Long>>()
    val pendingIds: LiveData<List<Long>> = mutablePendingIds
    /**
     * The next position in filteredMessages to claim. searchFilter resets it to 0 for each search.
     */
    internal var downloadIndex = AtomicInteger(0)
    /**
     * Multiplies the configured download limit in onCompleteMessage. searchFilter resets it to 1.
     */
    internal var retryMultiplier: Int = 1
    internal var isCancelled = AtomicBoolean(false)
    private var lastOperationId: Long = -1

    /**
     * Records a verified message id, but only when the operation already has a shimmer object.
     * Callers therefore call addShimmerMessages for the same operation first. The first id creates
     * the ShimmerMessagesVerified entry, and each later id is appended to its
     * notThreadedMessageIds.
     */
    internal fun addVerifiedMessage(operationId: Long, messageId: Long) {
        val currentMap = shimmerObjects.toMutableMap()
        if (currentMap[operationId] != null) {
            val verifiedMessage = verifiedMessages[operationId]
            if (verifiedMessage == null) {
                verifiedMessages[operationId] = ShimmerMessagesVerified(null, messageId)
            } else {
                verifiedMessage.notThreadedMessageIds.add(messageId)
            }
        }
    }

    /**
     * Holds searchLock so that no folder job can add messages halfway through the reset. The
     * posted empty map clears the shown shimmers.
     */
    internal suspend fun clearShimmerObjects(){
        searchLock.withLock {
            _shimmerObjects.postValue(emptyMap())
            shimmerObjects = emptyMap()
            verifiedMessages.clear()
            verifiedStructures.clear()
        }
    }

    /**
     * Sets isOperationFinished on the shared object in place, then assigns and posts a fresh map
     * copy so observers get a new value. An unknown id still reposts an unchanged copy.
     */
    internal fun markShimmerCompleted(operationId: Long) {
        val currentMap = shimmerObjects.toMutableMap()
        currentMap[operationId]?.let {
            it.isOperationFinished = true
        }
        shimmerObjects = currentMap
        _shimmerObjects.postValue(currentMap)
    }

    /**
     * Merges messages into the operation's shimmer object, skipping any whose uid and folderId are
     * already present. For example, adding a message with uid 7 in folder 2 twice leaves one
     * entry. The result is reposted as a new map.
     */
    internal fun addShimmerMessages(operationId: Long, shimmerMessages: List<ShimmerMessage>) {
        val currentMap = shimmerObjects.toMutableMap()
        currentMap[operationId]?.let {
            for (message in shimmerMessages) {
                val notThreadedMessage = message.notThreadedMessage
                // A message is already shown when uid and folder match
                val isAlreadyPresent = it.shimmerMessages.any { msg ->
                    msg.notThreadedMessage?.let { notThreadedMessage1 ->
                        notThreadedMessage != null &&
                            notThreadedMessage1.uid == notThreadedMessage.uid &&
                            notThreadedMessage1.folderId == notThreadedMessage.folderId
                    } ?: false
                }
                if (!isAlreadyPresent) {
                    it.shimmerMessages += message
                }
            }
        } ?: run {
            // An operation not seen before starts a new ShimmerObject that holds the list as
            // given, without the duplicate check.
            currentMap[operationId] = ShimmerObject(shimmerMessages, -1L)
        }
        shimmerObjects = currentMap
        _shimmerObjects.postValue(currentMap)
    }

    /**
     * Looks up the remote identifiers on viewModelScope. The callback receives the folder server
     * id and message server id of the first result, and it is never invoked when the lookup
     * returns nothing.
     */
    fun getServerIdOfMessage(messageId: Long, callback: (String, String) -> Unit) {
        viewModelScope.launch {
            val messageIdentifiers = messageRepository.getMessageIdentifiersRemote(listOf(messageId))
            if (messageIdentifiers.isNotEmpty()) {
                callback(messageIdentifiers.first().folderServerId, messageIdentifiers.first().messageServerId)
            }
        }
    }

    /**
     * Handles one message from filteredMessages and then continues through onCompleteMessage,
     * which calls this again until a limit is hit. That gives one suspended call per message. A
     * message whose body is loaded is shown directly; any other message is downloaded on IO and
     * awaited. With firstCall true, the progress state is cleared once, after the first message.
     */
    internal suspend fun downloadMessages(user: User, firstCall: Boolean) {
        if (isCancelled.get()) {
            Timber.d("*------ cancellation")
            isCancelled.set(false)
            cancelLatch?.countDown()
            return
        }

        // An empty or null list is reported as NotFoundException. The search loading state ends
        // here, without handleError.
        if (filteredMessages.isNullOrEmpty()) {
            _error.postValue(NotFoundException("list of messages is empty or Null"))
            _searchLoading.postValue(false)
            if (firstCall) {
                isSearching = false
                _progress.postValue(false)
            }
            return
        }

        if (filteredMessages.isNullOrEmpty()) return

        val message: LocalMessage?
        synchronized(downloadIndex) {
            val myIndex = downloadIndex.getAndIncrement()
            // When filteredMessages is null the bound is -1, so no index passes.
            message = if (myIndex < (filteredMessages?.size ?: -1)) filteredMessages?.get(myIndex) else null
        }

        // A null message means the list is used up, which ends the walk in handleError through
        // onCompleteMessage.
        if (message == null || message.isBodyLoaded) {
            if (message != null) {
                Timber.d("*------ show message ${message.uid}, isBodyLoaded: ${message.isBodyLoaded}")
                messageRepository.showMessage(message.id)
            } else {
                Timber.d("*------ show message error, not found")

                if (isCancelled.get()) {
                    Timber.d("*------ cancellation")
                    isCancelled.set(false)
                    cancelLatch?.countDown()
                    return
                }

                if (firstCall) {
                    isSearching = false
                    _progress.postValue(false)
                }
                onCompleteMessage(user)
                return
            }
        } else {
            Timber.d("*------ show message ${message.uid}, isBodyLoaded: ${message.isBodyLoaded}")
            // The download runs on IO but is tied to viewModelScope, so it is cancelled if the
            // view model is cleared.
            val deferred = viewModelScope.async(Dispatchers.IO) {
                mailEngine.downloadMessage(
                    user,
                    message,
                    ImapFolderListener { messageId ->
                        downloadedMessageId = messageId
                        mutableDownloadedId.postValue(downloadedMessageId)
                    },
                    { ex: Exception ->
                        if (!isCancelled.get()) {
                            Timber.e("error on download message", ex)
                            hasDownloadError = true
                            if (ex is LoginException) downloadError = ex
                        }
                    }
                )
            }
            downloadJob = deferred

            // Exceptions from await are not propagated. The outcome is read later from
            // hasDownloadError and downloadError.
            try {
                deferred.await()
            } catch (e: Exception) {
            }
        }

        // Checked after the download so that a waiting new search is released as soon as this
        // message is done.
        if (isCancelled.get()) {
            Timber.d("*------ cancellation")
            isCancelled.set(false)
            cancelLatch?.countDown()
            return
        }

        if (firstCall) {
            isSearching = false
            _progress.postValue(false)
        }
        onCompleteMessage(user)
    }

    /**
     * Checks message structure for the folders that hold any of the given messages. The folders
     * run in parallel blocks of 10 (3 on a retry), and each block is awaited before the next
     * starts. Messages matched by getVerifiedMessagesBody join the shimmer operation. Folders that
     * fail are retried once as a whole batch. The operation is marked completed only if no cancel
     * was seen.
     */
    private suspend fun downloadMessagesStructure(
        scope: CoroutineScope,
        user: User,
        messages: List<LocalMessage>,
        foldersServerId: List<String>,
        isRetry: Boolean,
        operationId: Long,
        filterSearch: FilterSearch,
        exceptions: MutableMap<String, Exception?>
    ) {
        Timber.d("SEARCH_IMPROVEMENT START FETCH STRUCTURE at ${System.currentTimeMillis()}")

        var myIsCanceled = false
        val failedFolders = Collections.synchronizedList(mutableListOf<String>())
        val folderServerIdToId = mutableMapOf<String, Long>()

        val messagesByFolderId = messages
            .toList()
            .groupBy { it.folderId }

        // Only folders that contain at least one of the messages are fetched
        val filteredFolders = mutableListOf<String>()
        for (serverId in foldersServerId) {
            // Also builds the server-id-to-local-id map used by the jobs, so the folder lookup
            // runs once per folder.
            val folderId = folderRepository.getFolderIdFromServerId(user.email, serverId)
            if (folderId != null) folderServerIdToId[serverId] = folderId
            if (messagesByFolderId.containsKey(folderId)) filteredFolders.add(serverId)
        }

        // Example: 23 matching folders give blocks of 10, 10 and 3. On a retry, 5 failed folders
        // give blocks of 3 and 2.
        for ((block, foldersServerIdSlice) in filteredFolders.chunked(if (!isRetry) 10 else 3).withIndex()) {
            // After a cancel the remaining blocks are skipped, but the loop still runs to the end.
            if (myIsCanceled) continue

            downloadJobs = foldersServerIdSlice.map { folderServerId ->
                scope.async(Dispatchers.IO) {
                    // A folder without a local id or without messages ends its job early. Its
                    // entry in exceptions keeps whatever value the caller put there.
                    val folderId = folderServerIdToId[folderServerId] ?: return@async
                    val folderMessages = messagesByFolderId[folderId] ?: return@async

                    try {
                        val structureIds = mailEngine.searchStructureRawIds(user, folderServerId)
                        val localFiltered = messageRepository
                            .getVerifiedMessagesBody(user.email, folderMessages, structureIds, filterSearch, folderId).toList()

                        // Results are added under the lock, and only when no cancel is pending, so
                        // a replaced search does not put shimmers into the next one.
                        searchLock.withLock {
                            if (!isCancelled.get()) {
                                addShimmerMessages(operationId, localFiltered.map { ShimmerMessage(null, it) })
                                localFiltered.forEach { addVerifiedMessage(operationId, it.id) }
                            }
                        }

                        // A null value marks the folder as succeeded. The caller inspects the map
                        // after this returns.
                        exceptions[folderServerId] = null
                    } catch (e: Exception) {
                        if (!isCancelled.get()) {
                            Timber.e("Error fetching structure folder $folderServerId", e)
                            if (!isRetry) {
                                failedFolders.add(folderServerId)
                            }
                            exceptions[folderServerId] = e
                        }
                    }
                }
            }
            Timber.d("init await: $block")
            try {
                // Waiting for the whole block limits how many folder requests run at once to the
                // block size. Job failures are already recorded inside each job.
                downloadJobs?.awaitAll()
            } catch (e: Exception) { }
            Timber.d("finish await, block: $block")
            if (isCancelled.get()) myIsCanceled = true
        }

        // Only the first attempt collects failed folders, so there is at most one retry. When a
        // retry runs, that inner call marks the operation completed.
        if (failedFolders.isNotEmpty() && !isRetry) {
            downloadMessagesStructure(scope, user, messages, failedFolders, true, operationId, filterSearch, exceptions)
        } else {
            searchLock.withLock {
                if (!myIsCanceled) markShimmerCompleted(operationId)
            }
        }

        Timber.d("SEARCH_IMPROVEMENT END FETCH STRUCTURE at ${System.currentTimeMillis()}")
    }

    /**
     * Keeps downloading while the index is below both the configured limit times retryMultiplier
     * and the list size. For example, with a limit of 5, a multiplier of 1 and 8 messages, the
     * walk stops after the fifth claim. It then waits 200 ms and reports.
     */
    private suspend fun onCompleteMessage(user: User) {
        if (downloadIndex.get() < ConfigImpl.getSearchDownloadLimit(getApplication<Application>()) * retryMultiplier &&
            downloadIndex.get() < (filteredMessages?.size ?: -1)) {
            downloadMessages(user, false)
        } else {
            delay(200)
            handleError(user)
        }
    }

    fun removeSelectedMessage(message: Long) {
        _selectedIds.value?.let { selectedIds ->
            _selectedIds.value = selectedIds - message
        }
    }

    /**
     * Runs the remote search over the given folders in blocks of 3 and adds the verified hits to
     * the given operation. Unlike searchBody, it keeps no retry list and does not mark the
     * operation completed. On a cancel it consumes the flag and counts down the latch itself.
     */
    suspend fun retrySearch(
        user: User,
        query: String,
        foldersServerId: List<String>,
        scope: CoroutineScope,
        alsoBodySearch: Boolean,
        alsoStructureDownload: Boolean,
        filterSearch: FilterSearch,
        operationId: Long,
        exceptions: MutableMap<String, Exception?>
    ) {
        var myIsCanceled = false

        for ((block, foldersServerIdSlice) in foldersServerId.chunked(3).withIndex()) {
            if (myIsCanceled) continue

            downloadJobs = foldersServerIdSlice.map { folderServerId ->
                scope.async(Dispatchers.IO) {
                    val folderId = folderRepository.getFolderIdFromServerId(user.email, folderServerId) ?: return@async

                    try {
                        val ids = mailEngine.searchRemoteMessages(user, folderServerId, query, alsoBodySearch, alsoStructureDownload)
                        val folderMessages = messageRepository.getVerifiedMessagesBody(user.email, messageRepository.getMessages(folderId), ids, filterSearch, folderId).toList()

                        searchLock.withLock {
                            if (!isCancelled.get()) {
                                addShimmerMessages(operationId, folderMessages.map { ShimmerMessage(null, it) })
                                folderMessages.forEach { addVerifiedMessage(operationId, it.id) }
                            }
                        }

                        exceptions[folderServerId] = null
                    } catch (e: Exception) {
                        if (!isCancelled.get()) {
                            Timber.e(e, "Error on download message")
                            if (e is LoginException) {
                                downloadError = e
                            }

                            exceptions[folderServerId] = e
                        }
                    }
                }
            }
            Timber.d("init await: $block")
            try {
                downloadJobs?.awaitAll()
            } catch (e: Exception) {
            }
            Timber.d("finish await, block: $block")
            // The flag is consumed here, so later checks in the same search will not see this
            // cancel again.
            if (isCancelled.get()) {
                myIsCanceled = true
                isCancelled.set(false)
                Timber.d("latchCountdown")
                cancelLatch?.countDown()
            }

        }
    }

    /**
     * Must be called on the main thread, because it uses LiveData.setValue. A blank query returns
     * without changing any state. When offline, only the error and the loading end are posted.
     */
    @Throws(IOException::class)
    fun search(
        user: User,
        query: String,
        checkboxFilters: List<Boolean>?,
        dateSelection: Pair<Long, Long>?,
        popupCheckboxFilters: List<Boolean>,
        folder: Folder?,
        isSubmit: Boolean = false
    ) {
        if (query.isBlank()) return

        if (ConnectivityStateHolder.isConnected()) {
            isSearching = true
            _progress.value = true

            // The result observer is dropped so that searchFilter starts a new one for this
            // search.
            observeMessagesJob?.cancel()
            observeMessagesJob = null

            _messages.value = emptyList()

            // A previous search is still running: ask it to stop
            if (!isFirstSearch) {
                Timber.d("*------ await complete")
                // The running job sees this flag at its next check and stops early.
                isCancelled.set(true)
            }

            _reset.value = false

            // The previous job is captured before it is replaced, so the new job can join it.
            val previousSearch = searchJob
            searchJob = viewModelScope.launch {
                // Waits until the earlier search has stopped, then starts with a clear cancel flag.
                previousSearch?.join()
                isCancelled.set(false)
                isFirstSearch = false
                clearShimmerObjects()

                // A reset is posted only when the search did not come from a submit.
                if (!isSubmit) {
                    _reset.postValue(true)
                }

                currentFolder = folder
                dateRange = dateSelection
                // Another query needs its own remote body search.
                if (query != currentQuery) filtersApplied = false
                currentQuery = query
                currentFilters = popupCheckboxFilters
                lastUser = user
                _searchLoading.postValue(true)

                // The folder lookup and the whole filtering pipeline run on IO. Shared fields are
                // updated from there, and LiveData is updated through postValue.
                withContext(Dispatchers.IO) {
                    val foldersServerId = folderRepository.getFoldersServerId(user.email)
                    val filterSearch = FilterSearch(query, popupCheckboxFilters)
                    searchFilter(user, query, checkboxFilters, dateSelection, popupCheckboxFilters, folder, foldersServerId, this, filterSearch, true)
                }
                // Marks that no search is running, so the next search() does not raise a cancel.
                isFirstSearch = true
            }
        } else {
            _error.postValue(NoConnectionException())
            _searchLoading.postValue(false)
        }
    }

    /**
     * Runs the remote search, including the body, in every folder, in blocks of 10 (3 on a retry).
     * Hits confirmed by getVerifiedMessagesBody go into one shimmer operation. Like
     * downloadMessagesStructure, it retries failed folders once and marks the operation completed
     * only without a cancel.
     */
    private suspend fun searchBody(
        scope: CoroutineScope,
        user: User,
        query: String,
        foldersServerId: List<String>,
        isRetry: Boolean,
        currentOperation: Long,
        alsoStructureDownload: Boolean,
        filterSearch: FilterSearch,
        exceptions: MutableMap<String, Exception?>
    ) {
        var myIsCanceled = false

        val blocks = foldersServerId.chunked(if (!isRetry) 10 else 3)

        // A retry keeps the operation of the first attempt
        val operationId = if (!isRetry) {
            // The first attempt takes the next id from operationCounter.
            operationCounter += 1
            operationCounter
        } else {
            currentOperation
        }
        val failedFolders = Collections.synchronizedList(mutableListOf<String>())

        blocks.forEachIndexed { block, foldersServerIdSlice ->
            if (myIsCanceled) return@forEachIndexed

            downloadJobs = foldersServerIdSlice.map { folderServerId ->
                scope.async(Dispatchers.IO) {
                    val folderId = folderRepository.getFolderIdFromServerId(user.email, folderServerId) ?: return@async

                    try {
                        // The true argument requests the body search. alsoStructureDownload is
                        // passed on from the popup filter at index 2.
                        val ids = mailEngine.searchRemoteMessages(user, folderServerId, query, true, alsoStructureDownload)
                        val folderMessages = messageRepository.getVerifiedMessagesBody(user.email, messageRepository.getMessages(folderId), ids, filterSearch, folderId).toList()

                        searchLock.withLock {
                            if (!isCancelled.get()) {
                                addShimmerMessages(operationId, folderMessages.map { ShimmerMessage(null, it) })
                                folderMessages.forEach { addVerifiedMessage(operationId, it.id) }
                            }
                        }

                        exceptions[folderServerId] = null
                    } catch (e: Exception) {
                        if (!isCancelled.get()) {
                            Timber.e(e, "Error on download message")
                            if (e is LoginException) {
                                downloadError = e
                            }
                            // Only the first attempt collects failures, so the retry call cannot
                            // trigger another retry.
                            if (!isRetry) {
                                failedFolders.add(folderServerId)
                            }
                            exceptions[folderServerId] = e
                        }
                    }
                }
            }
            Timber.d("init await: $block")
            try {
                downloadJobs?.awaitAll()
            } catch (e: Exception) {
            }
            Timber.d("finish await, block: $block")
            if (isCancelled.get()) myIsCanceled = true

        }
        // The retry receives the same operation id and the same exceptions map, so a folder that
        // succeeds on retry resets its entry to null.
        if (failedFolders.isNotEmpty() && !isRetry) {
            searchBody(scope, user, query, failedFolders, true, operationId, alsoStructureDownload, filterSearch, exceptions)
            return
        } else {
            searchLock.withLock {
                if (!myIsCanceled) {
                    markShimmerCompleted(operationId)
                }
            }
        }
    }

    /**
     * Builds the search results in stages: an optional remote body search, an optional structure
     * check, then a local query filtered by the checkboxes. The survivors are stored in
     * filteredMessages and downloaded. Stored search results are cleared first, and the observer
     * started here republishes whatever the repository search flow emits.
     */
    internal suspend fun searchFilter(
        user: User,
        query: String,
        checkboxFilters: List<Boolean>?,
        dateSelection: Pair<Long, Long>?,
        popupCheckboxFilters: List<Boolean>,
        folder: Folder?,
        foldersServerId: List<String>,
        scope: CoroutineScope,
        filterSearch: FilterSearch,
        firstCall: Boolean
    ) {
        messageRepository.clearSearchResults(user.email)

        // Only one collector runs at a time. search() cancels it and sets it to null, so each new
        // search starts its own collector.
        if (observeMessagesJob == null) {
            observeMessagesJob = viewModelScope.launch {
                messagesFlow = messageRepository.getSearchMessagesFlow(user.email)
                messagesFlow?.collectLatest { list ->
                    _messages.postValue(list.map { it.message })
                }
            }
        }

        // Local results get their own shimmer operation only when no remote search ran
        var showLocalResults = !firstCall

        // Popup filter index 3 turns on the remote body search and index 2 the structure check.
        // getOrElse treats a missing entry as false.
        val fullSearch = popupCheckboxFilters.getOrElse(3) { false }

        // After one body search with no folder errors, later calls for the same query skip this
        // step; search clears filtersApplied for another query.
        if (fullSearch && !filtersApplied) {
            val alsoStructure = popupCheckboxFilters.getOrElse(2) { false }

            filterPending = false

            // Each folder starts with a null entry, and each failed folder gets its exception.
            val errors = foldersServerId.associateWith<String, Exception?> { null }.toMutableMap()
            searchBody(scope, user, query, foldersServerId, false, -1L, alsoStructure, filterSearch, errors)

            // When every folder failed, the first error is kept for handleError. With 4 folders
            // and 1 failure, neither branch runs, so filtersApplied stays false and the next call
            // repeats the body search. An empty folder list counts as all succeeded.
            if (errors.values.all { it != null }) {
                errors.values.firstOrNull()?.let { downloadError = it }
            }
            if (errors.values.all { it == null }) {
                // When the body search already included the structure check, the separate
                // structure step below is skipped.
                filterPending = alsoStructure
                filtersApplied = true
            }
            showLocalResults = false
        }

        val alsoStructure = popupCheckboxFilters.getOrElse(2) { false }

        // The structure step runs for messages the repository still has to verify. When there are
        // none, it is marked as done without any network call.
        if (alsoStructure && !filterPending) {
            val localMessages = messageRepository.getMessagesToVerify(user.email)

            if (localMessages.isEmpty()) {
                filterPending = true
            } else {
                operationCounter += 1
                val currentOperationId = operationCounter

                val messageIds = mutableListOf<Long>()
                val shimmerMessages = mutableListOf<ShimmerMessage>()

                // Local results that match filterSearch are shown at once under the same operation
                // that the structure check adds to.
                val searchMessages = messageRepository.getSearchMessages(
                    user.email,
                    dateSelection ?: Pair<Long, Long>(null, null),
                    popupCheckboxFilters,
                    folder?.id
                )
                searchMessages.forEach { message ->
                    if (filterSearch.matches(message)) {
                        messageIds.add(message.id)
                        shimmerMessages.add(ShimmerMessage(null, message))
                    }
                }

                searchLock.withLock {
                    if (!isCancelled.get()) {
                        addShimmerMessages(currentOperationId, shimmerMessages)

                        messageIds.forEach {
                            addVerifiedMessage(currentOperationId, it)
                        }
                    }
                }

                val errors = foldersServerId.associateWith<String, Exception?> { null }.toMutableMap()

                downloadMessagesStructure(scope, user, localMessages, foldersServerId, false, currentOperationId, filterSearch, errors)

                if (errors.values.all { it != null }) {
                    errors.values.firstOrNull()?.let { downloadError = it }
                }
                // After a structure pass with no folder errors, later calls skip this step.
                if (errors.values.all{ it == null } ) {
                    filterPending = true
                }
                showLocalResults = false
            }
        }

        // The final local query uses the date range and folder. A null date selection becomes a
        // pair of nulls.
        val filtered = messageRepository.getSearchMessages(
            user.email,
            dateSelection ?: Pair<Long, Long>(null, null),
            popupCheckboxFilters,
            folder?.id
        )
        // A null checkboxFilters list leaves the extra tests off.
        val cc = checkboxFilters?.get(0) ?: false
        val bcc = checkboxFilters?.get(1) ?: false
        val bodyFilter = checkboxFilters?.get(2) ?: false
        val noAttachments = popupCheckboxFilters.getOrElse(3) { false }

        val bodyMatches = ArrayList<LocalMessage>()

        for (message in filtered) {
            var valid = true

            // When the popup filter at index 3 is off, messages marked as body search results are
            // dropped.
            if (!noAttachments && message.isBodySearchResult) valid = false

            // Each enabled checkbox adds one test, and all enabled tests must pass. With none
            // enabled, every remaining message is kept.
            if (valid && (cc || bcc || bodyFilter)) {
                val ccOk = if (!cc) true else {
                    val emails = Address.e(message.fromAddress)
                    FilterSearch.matchesAddress(emails, query)
                }
                val bccOk = if (!bcc) true else {
                    val emails = Address.e(message.toAddress)
                    FilterSearch.matchesAddress(emails, query)
                }
                // This test is a case-insensitive subject match, and a null subject fails it.
                val bodyOk = if (!bodyFilter) true else message.subject?.contains(query, ignoreCase = true) == true

                valid = ccOk && bccOk && bodyOk
            }

            if (valid) bodyMatches.add(message)
        }


        // A cancel raised during the remote steps stops here, before filteredMessages is replaced.
        if (isCancelled.get()) {
            isCancelled.set(false)
            Timber.d("*------ cancellation")
            cancelLatch?.countDown()
            return
        }

        // A new list restarts the download walk at index 0 with the base limit.
        filteredMessages = bodyMatches
        downloadIndex.set(0)
        retryMultiplier = 1

        if (bodyMatches.isNotEmpty()) {
            if (showLocalResults) {
                operationCounter += 1
                val currentOperationId = operationCounter
                val messageIds = mutableListOf<Long>()
                val shimmerMessages = mutableListOf<ShimmerMessage>()

                bodyMatches.forEach {  localMessage ->
                    messageIds.add(localMessage.id)
                    shimmerMessages.add(ShimmerMessage(null, localMessage))
                }

                searchLock.withLock {
                    if (!isCancelled.get()) {
                        addShimmerMessages(currentOperationId, shimmerMessages)

                        messageIds.forEach {
                            addVerifiedMessage(currentOperationId, it)
                        }

                        // Local-only results are marked completed at once, because no remote step
                        // will add to this operation.
                        markShimmerCompleted(currentOperationId)
                    }
                }
            }

            delay(200)
            Timber.d("SEARCH_IMPROVEMENT START DOWNLOAD MESSAGES at ${System.currentTimeMillis()}")
            // Runs the download walk to its end, so the job from search() finishes only after the
            // downloads and handleError.
            downloadMessages(user, true)
            Timber.d("SEARCH_IMPROVEMENT END DOWNLOAD MESSAGES at ${System.currentTimeMillis()}")
        } else {
            // With no matches there is nothing to download, so progress ends and the outcome is
            // reported directly.
            delay(200)

            this.isSearching = false
            _progress.postValue(false)
            handleError(user)
        }
    }

    /**
     * Reports the search outcome and then either ends the loading state or passes a pending cancel
     * on to the waiting search.
     */
    private suspend fun handleError(user: User) {
        messageCount = messageRepository.getMessagesCount(user.email)

        // Only a failed body download sets this flag. An error kept by a remote step is reported
        // too, and a stored exception goes to the IMAP handler.
        // Other failures are reported as partial if any result is stored, otherwise as total.
        if (hasDownloadError || downloadError != null) {
            // The flag is cleared first, so the next search starts without it.
            hasDownloadError = false

            val exception = downloadError
            if (exception != null) {
                downloadError = null
                // The stored exception is cleared before it is handled, so it is reported once.
                // The handler receives lastUser, not the user parameter.
                imapExceptionHandler.handleException(mailEngine, exception, lastUser)
            } else {
                // Stored results make a failure partial; none make it total.
                if (messageRepository.getSearchResultsCount(user.email) > 0) {
                    _error.postValue(SearchPartialError())
                } else {
                    _error.postValue(SearchTotalError())
                }
            }
        }

        // When cancelled, loading stays on for the search that is taking over, and the latch is
        // released.
        if (isCancelled.get()) {
            Timber.d("*------ cancellation")
            isCancelled.set(false)
            cancelLatch?.countDown()
        } else {
            _searchLoading.postValue(false)
        }
    }

    companion object {
        /**
         * One false per popup filter index 0 to 3, the indices searchFilter reads.
         */
        val defaultFilters = listOf(false, false, false, false)
    }
}
