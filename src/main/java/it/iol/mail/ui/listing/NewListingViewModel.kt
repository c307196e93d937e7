/*
 * Drives the mail listing screen. It keeps the paging state, the filter and category queries, the
 * selected message ids and the smart inbox config, and exposes the results as LiveData. fetchEmail
 * collects paginated rows from EmailListingPaginationUseCase, adds ad slots to successful pages,
 * posts them to rvList and moves page forward. observeMessages follows database changes for the
 * last fetched page and posts them to messages and alignFlagsInTabletMode. filterQueries must be
 * set, usually through setEmailFilter, before fetchEmail, observeMessages or pullToRefresh do any
 * work, because each returns early while it is null.
 */
package it.iol.mail.ui.listing

import advertising.AdvertisingManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.trackPageEvent
import app.attachment.MessageImageSource
import app.attachment.SingleLiveEvent
import app.folder.Attachment2
import app.folder.FolderType
import it.iol.mail.backend.MailEngine
import app.net.NetworkMonitor
import app.notification.NotificationData
import app.notification.PullToRefreshListener
import app.tracking2.MailParam
import app.tracking2.PageName
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.j_2
import it.telberio.mpa.tracker.Tracker
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCase
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCase
import it.iol.mail.domain.usecase.thread.ThreadHandler
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.base.IOLBaseViewModel
import it.iol.mail.ui.maillisting.MailHeaderFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * Two MailEngine instances are used: iolMailEngine supplies the loading and status streams, while
 * iolBackgroundMailEngine handles notification refreshes and holds the registered
 * PullToRefreshListener.
 */
class NewListingViewModel(
    internal val emailListingPaginationUseCase: EmailListingPaginationUseCase,
    internal val userRepository: UserRepository,
    internal val folderRepository: FolderRepository,
    private val advertisingManager: AdvertisingManager,
    private val tracker: Tracker,
    internal val brutalFetchUseCase: BrutalFetchUseCase,
    private val getCarouselListUseCase: GetCarouselListUseCase,
    private val messageRepository: MessageRepository,
    internal val messageLoader: MessageImageSource,
    internal val iolMessageRepository: IOLMessageRepository,
    private val iolMailEngine: MailEngine,
    private val iolBackgroundMailEngine: MailEngine,
    private val getSmartInboxUseCase: GetSmartInboxUseCase,
    private val isSmartInboxEnabledUseCase: IsSmartInboxEnabledUseCase,
    internal val threadHandler: ThreadHandler,
) : IOLBaseViewModel() {
    /**
     * Next page to fetch, 1-based. setFirstPage, setCategory and setEmailFilter reset it to 1, and
     * each successful fetch sets it to the returned currentPage + 1.
     */
    internal var page: Int = 1

    /**
     * Starts at 25 and is replaced asynchronously in init by the listing config's stepFetchHeader,
     * so an addAdvIfRequired call made before that coroutine finishes computes its page window
     * with 25.
     */
    private var pageSize = 25

    /**
     * When true, advEnable returns false whatever the folder.
     */
    internal var isUserPremium: Boolean = false

    var doBackToForegroundPullToRefresh: Boolean = false

    /**
     * Posted by fetchEmail, with ad slots added to successful pages, and by pullToRefresh, with
     * the rows exactly as received.
     */
    internal val _rvList = SingleLiveEvent<PaginatedResponse<List<ListingMessages>>>()
    val rvList: LiveData<PaginatedResponse<List<ListingMessages>>> = _rvList

    /**
     * Carries only the MessageUI rows of each successful change seen by observeMessages; ad rows
     * are dropped.
     */
    internal val _alignFlagsInTabletMode =
        SingleLiveEvent<List<ListingMessages.MessageUI>>()
    val alignFlagsInTabletMode: LiveData<List<ListingMessages.MessageUI>> =
        _alignFlagsInTabletMode

    internal val _user = MutableLiveData<User>()
    val user: LiveData<User> get() = _user

    // Selection management
    internal val _selectedMessages = MutableLiveData<Set<Long>>(emptySet())
    /**
     * Starts as an empty set rather than null, because toggleSelected returns false without
     * changing anything while the value is null.
     */
    val selectedMessages: LiveData<Set<Long>> = _selectedMessages

    /**
     * Gate for addAdvIfRequired; it is assigned from outside, and advEnable is the check that
     * computes whether ads are allowed.
     */
    var canShowAdv: Boolean = false

    private val _messages = MutableLiveData<List<ListingMessages>>()
    val messages: LiveData<List<ListingMessages>> = _messages

    /**
     * Setting the folder cancels the previous folder flow collection first, so only the latest
     * folder posts into _folderOnOB. Setting null stops the updates but leaves the last posted
     * folder in place.
     */
    var currentFolder: FolderDisplayUiModel? = null
        set(value) {
            field = value
            currentFolderJob?.cancel()
            if (value == null) return
            currentFolderJob =
                viewModelScope.launch {
                    folderRepository.getFolderFlow(value.id).collect { folder ->
                        _folderOnOB.postValue(folder)
                    }
                }
        }

    internal val _folderOnOB = MutableLiveData<Folder?>()
    val currentFolderLiveData: LiveData<Folder?> = _folderOnOB

    /**
     * Posted by getSmartInbox only when the config differs from the current value.
     */
    private val _smartInbox = SingleLiveEvent<OxSmartInbox?>()
    val smartInbox: LiveData<OxSmartInbox?> = _smartInbox

    /**
     * null means the smart inbox config has not been loaded yet, and only in that state does
     * fetchEmail call getSmartInbox before fetching.
     */
    var isSmartInboxEnabled: Boolean? = null

    internal val _brutalFetchResult = SingleLiveEvent<BrutalFetchResult?>()
    val brutalFetchResult: LiveData<BrutalFetchResult?> = _brutalFetchResult

    /**
     * When null, fetches use CategoryQueries(null, emptyList()) instead.
     */
    var categoryQueries: CategoryQueries? = null

    /**
     * While null, fetchEmail, observeMessages and pullToRefresh return before calling the
     * pagination use case.
     */
    var filterQueries: List<FilterQueries>? = null

    /**
     * job runs fetchEmail or pullToRefresh, flowJob runs observeMessages, and the other two follow
     * the current folder and the starred account. Each one is cancelled before it is replaced.
     */
    private var job: Job? = null
    private var flowJob: Job? = null
    private var currentFolderJob: Job? = null
    private var observeUserJob: Job? = null

    var pendingMoveMessages: Set<Long> = emptySet()
    var readToolbarEnable: Boolean = false
    var favouritesToolbarEnable: Boolean = false

    var isFromThread: Boolean = false

    /**
     * The config read runs in the background, so pageSize keeps its default until that coroutine
     * completes.
     */
    init {
        setFirstPage()
        viewModelScope.launch(backgroundCoroutineContext) {
            val listingConfig = emailListingPaginationUseCase.getListingConfig()
            pageSize = listingConfig.stepFetchHeader
        }
        pendingMoveMessages = emptySet()
    }

    /**
     * Both getters forward the foreground engine's streams unchanged.
     */
    val clearTrashCompleted get() = iolMailEngine.loading
    val imapError get() = iolMailEngine.statusEvents

    // ========================= SELECTION MANAGEMENT =========================

    fun toggleSelected(message: IOLMessage): Boolean {
        val currentSet = _selectedMessages.value ?: return false
        val idsToToggle = getMessageIds(message)
        val isSelecting = !idsToToggle.any { it in currentSet }

        _selectedMessages.value =
            if (isSelecting) {
                currentSet + idsToToggle
            } else {
                currentSet - idsToToggle
            }
        return isSelecting
    }

    fun isSelected(messageId: Long): Boolean = _selectedMessages.value?.contains(messageId) == true

    fun isInSelectedMode(): Boolean = _selectedMessages.value?.isNotEmpty() == true

    fun clearSelectedMessages() {
        _selectedMessages.value = emptySet()
    }

    /**
     * An id of 0 yields an empty set, so such a message can never enter the selection.
     */
    fun getMessageIds(message: IOLMessage): Set<Long> =
        if (message.id != 0L) {
            setOf(message.id)
        } else {
            emptySet()
        }

    /**
     * Inserts one TOP slot on page 1 and up to maxSlot - 1 MIDDLE slots at indexes multipleSlot *
     * (i + 1) - 1. Example on page 1 with maxSlot 3, multipleSlot 10 and 20 messages: TOP goes to
     * index 0 (size 21), then a slot goes at 9 (size 22), then one at 19. Because mutableList.size
     * is read again on every iteration, each insert widens the accepted range. Lists that are
     * empty, or calls made while canShowAdv is false, come back unchanged.
     */
    fun addAdvIfRequired(
        list: List<ListingMessages>,
        page: Int = 1
    ): List<ListingMessages> {
        val mutableList = mutableListOf<ListingMessages>()
        mutableList.addAll(list)
        if (this.canShowAdv && mutableList.isNotEmpty()) {
            val totalSlot = advertisingManager.advConfig.listing.maxSlot
            if (page == 1 && totalSlot > 0) {
                mutableList.add(
                    0,
                    ListingMessages.AdvUI(AdvPositionType.TOP)
                )
            }
            var position: Int
            for (i in 0 until totalSlot - 1) {
                // A middle slot every multipleSlot items, only if it falls inside the given page
                position =
                    advertisingManager.advConfig.listing.multipleSlot * (i + 1) - 1
                if (position in (page - 1) * pageSize..<(page - 1) * pageSize + mutableList.size) {
                    mutableList.add(
                        position,
                        ListingMessages.AdvUI(AdvPositionType.MIDDLE, i)
                    )
                }
            }
        }
        return mutableList
    }

    /**
     * Returns false when there is no starred account, for premium users, and in trash, spam or
     * outbox. Otherwise it returns true only when a trash folder exists and the current folder is
     * not one of its subfolders. A null currentFolder also gives false, because the null-safe call
     * does not equal false.
     */
    internal suspend fun advEnable(): Boolean {
        val user = userRepository.getStaredAccount() ?: return false
        val trashFolder = folderRepository.getFolderByType(user.uuid, FolderType.TRASH)

        return when {
            isUserPremium -> false
            currentFolder?.type == FolderType.TRASH -> false
            currentFolder?.type == FolderType.SPAM -> false
            currentFolder?.type == FolderType.OUTBOX -> false
            else -> trashFolder != null && currentFolder?.isTrashSubfolder(trashFolder) == false
        }
    }

    /**
     * Cancels flowJob along with the previous fetch, so live updates stop until observeMessages
     * restarts them. The user observation is restarted before the filterQueries check, so it runs
     * even when no fetch follows.
     */
    fun fetchEmail() {
        job?.cancel()
        flowJob?.cancel()
        job =
            viewModelScope.launch(backgroundCoroutineContext) {
                Logger2.e("Fetching email on page $page")
                if (isSmartInboxEnabled == null) {
                    getSmartInbox()
                }
                observeUserJob?.cancel()
                observeUserJob = observeUser()
                emailListingPaginationUseCase
                    .fetchEmail(
                        folderDisplayUiModel = currentFolder,
                        page = page,
                        scope = viewModelScope,
                        filterQueries = filterQueries ?: return@launch,
                        categoryQueries = categoryQueries ?: CategoryQueries(null, emptyList())
                    ).collect { data ->

                        // Success rows get the ad slots; loading and failure are posted as they are.
                        _rvList.postValue(
                            if (data is PaginatedResponse.Success) data.copy(data = addAdvIfRequired(data.data)) else data
                        )
                        // Example: a success reporting currentPage 2 sets page to 3, and the next
                        // fetchEmail call requests page 3.
                        if (data is PaginatedResponse.Success) page = data.currentPage + 1
                    }
            }
    }

    /**
     * Returns null without calling the use case when no header filter is given. Otherwise it
     * passes along the current categoryQueries, which may be null.
     */
    suspend fun getCarouselFolderMessages(
        mailHeaderFilter: MailHeaderFilter?,
        currentFolder: FolderDisplayUiModel,
        currentUser: User,
    ): List<IOLMessage>? =
        mailHeaderFilter?.let {
            getCarouselListUseCase.getCarouselList(
                it,
                categoryQueries,
                currentFolder,
                currentUser
            )
        }

    /**
     * The collector receives this ViewModel, so it can update the ViewModel's state, presumably
     * _user, which fetchMessage reads.
     */
    private fun observeUser(): Job =
        viewModelScope.launch(backgroundCoroutineContext) {
            userRepository.getStaredAccountFlow().collect(ObserveUserCollector(this@NewListingViewModel))
        }

    /**
     * Does nothing until _user holds a value, because both the brutal fetch and the thread
     * attachment update depend on it. isFromThread is assigned just before the result is posted,
     * so observers reading it alongside brutalFetchResult see the matching value.
     */
    fun fetchMessage(
        message: IOLMessage,
        fromThread: Boolean = false,
    ) {
        viewModelScope.launch(backgroundCoroutineContext) {
            val brutalFetchResult: BrutalFetchResult? =
                _user.value?.let {
                    brutalFetchUseCase.brutalFetchMessage(
                        messageUid = message.uid,
                        folderId = message.folderId,
                        user = it,
                        connectivityState = NetworkMonitor.hasConnectedState()
                    )
                }

            _user.value?.let {
                if (message.threadRootMessageId != null) {
                    threadHandler.updateThreadAttachment(
                        message.threadRootMessageId,
                        it.uuid,
                    )
                }
            }

            brutalFetchResult?.let {
                isFromThread = fromThread
                _brutalFetchResult.postValue(brutalFetchResult)
            }
        }
    }

    /**
     * Observes page - 1 because a successful fetch has already advanced page past the last loaded
     * page; for example, page 3 observes page 2, while page 1 stays 1. Non-success responses are
     * ignored.
     */
    fun observeMessages() {
        if (flowJob?.isCancelled == false) flowJob?.cancel()
        flowJob =
            viewModelScope.launch(backgroundCoroutineContext) {
                try {
                    emailListingPaginationUseCase
                        .observeMessagesChanges(
                            filterQueries ?: return@launch,
                            categoryQueries ?: CategoryQueries(null, emptyList()),
                            currentFolder,
                            page = if (page == 1) page else page - 1,
                            this,
                        )?.collect { response ->
                            val messages = (response as? PaginatedResponse.Success)?.data ?: return@collect
                            _alignFlagsInTabletMode.postValue(
                                messages.filterIsInstance<ListingMessages.MessageUI>()
                            )

                            setMessageList(messages)
                        }
                } catch (e: Exception) {
                    e.message
                    if (flowJob?.isCancelled == true) observeMessages()
                }
            }
    }

    /**
     * onResult runs on the main dispatcher, and only when both the message and its folder are
     * found; otherwise nothing is called.
     */
    fun getServerIdOfMessage(
        id: Long,
        onResult: (FolderServerId) -> Unit,
    ) {
        viewModelScope.launch {
            val message =
                iolMessageRepository.getMessageFromId(id) ?: return@launch
            folderRepository.getFolderFromId(message.folderId)?.serverId?.let(onResult)
        }
    }

    /**
     * enabled stays false when there is no account or when the enabled check fails. Categories are
     * kept only when the feature is enabled and the server marks categories as enabled. In the
     * Inbox, setCategory is called with the PRINCIPALE category, which can reset page and start
     * fetchEmail, and that cancels whichever job is running. isSmartInboxEnabled is assigned last,
     * after the LiveData update.
     */
    internal suspend fun getSmartInbox() {
        var enabled = false

        var categories: OxSmartInbox? = null

        val account = userRepository.getStaredAccount()
        if (account == null) {
            Logger2.i("Can't retrieve current account")
        } else {
            when (val result = isSmartInboxEnabledUseCase(IsSmartInboxEnabledUseCase.Args(account))) {
                is UseCaseResult.Success -> {
                    enabled = result.data
                }

                is UseCaseResult.Error -> {
                    Logger2.i(
                        "Can't download Smartinbox config. Categories are disabled",
                        result.throwable.cause
                    )
                    enabled = false
                }
            }
            if (enabled) {
                when (val result = getSmartInboxUseCase(GetSmartInboxUseCase.Args(account))) {
                    is UseCaseResult.Success -> {
                        categories =
                            if (result.data.categories?.enabled == true) {
                                if (currentFolder?.type == FolderType.INBOX) {
                                    // result.data is passed directly because _smartInbox has not
                                    // been posted yet at this point.
                                    setCategory(
                                        result.data.categories.list
                                            .find { it.id == OxSmartInbox.CategoryType.PRINCIPALE.value }
                                            ?.id,
                                        result.data
                                    )
                                }
                                result.data
                            } else {
                                null
                            }
                    }

                    is UseCaseResult.Error -> {
                        Logger2.i(
                            "Unable to download categories for user ${account.uuid}",
                            result.throwable.cause
                        )
                        categories = null
                    }
                }
            }
        }

        // Skipping equal values keeps an unchanged config from emitting again through the
        // SingleLiveEvent.
        if (_smartInbox.value != categories) {
            _smartInbox.postValue(categories)
        }
        isSmartInboxEnabled = enabled
    }

    /**
     * Returns false when there are no queries, no selected category or no keyword.
     */
    fun isCurrentCategory(categoryId: String): Boolean {
        categoryQueries ?: return false

        val current = categoryQueries?.selectedCategory ?: return false
        return current.keyword?.contains(categoryId) ?: return false
    }

    /**
     * In the Inbox it returns true once a smart inbox config is present and enabled. Outside
     * virtual folders it returns false. In a virtual folder it returns true only when no messages
     * are found for the ids, or when every found message belongs to the user's Inbox.
     */
    suspend fun isCategoryMoveEnable(messageIds: Set<Long>): Boolean {
        if (smartInbox.value != null && isSmartInboxEnabled == true) {
            if (currentFolder?.type == FolderType.INBOX) {
                return true
            }
        }

        if (currentFolder?.isVirtual() != true) return false

        val currentUser = user.value ?: return false
        val inbox = folderRepository.getFolderByType(currentUser.uuid, FolderType.INBOX)
        val messages = iolMessageRepository.getMessageFromIds(messageIds.toList())
        return messages.isEmpty() || (inbox != null && messages.all { it.folderId == inbox.id })
    }

    /**
     * The chosen category is looked up by id and passed to j_2.b with a "$" prefix. When that
     * yields null, the query instead lists the value for each active category in the config, and
     * entries that yield null are skipped. page is reset and fetchEmail runs only when the new
     * CategoryQueries differs from the current one, so repeating the same category triggers no
     * refetch.
     */
    fun setCategory(
        categoryId: String?,
        smartInbox: OxSmartInbox? = _smartInbox.value
    ) {
        val category =
            categoryId?.let { id -> smartInbox?.categories?.list?.find { it.id == id } }
        val categoryServer =
            j_2.b("$${category?.id}")
        val categories = if (categoryServer == null) {
            mutableListOf<j_2>().apply {
                smartInbox?.categories?.list?.forEach {
                    if (it.active) add(j_2.b("${'$'}${it.id}") ?: return@forEach)
                }
            }
        } else {
            emptyList<j_2>()
        }
        val newCategories = CategoryQueries(categoryServer, categories)
        if (categoryQueries != newCategories) {
            page = 1
            categoryQueries = newCategories
            fetchEmail()
        }
    }

    /**
     * postValue lets background collectors call this, and the value reaches observers later on the
     * main thread.
     */
    fun setMessageList(messages: List<ListingMessages>?) {
        _messages.postValue(messages)
    }

    /**
     * The first call always refetches, because filterQueries starts as null and never equals a
     * list.
     */
    fun setEmailFilter(filterList: List<FilterQueries>) {
        if (filterQueries != filterList) {
            page = 1
            filterQueries = filterList
            fetchEmail()
        }
    }

    /**
     * Unlike fetchEmail, this leaves flowJob running, adds no ad slots and does not advance page.
     * The smart inbox config is reloaded on every call. With resetPagination false, the current
     * page value is refreshed instead of page 1.
     */
    fun pullToRefresh(
        forceRefreshADV: Boolean,
        resetPagination: Boolean = true,
    ) {
        Logger2.e("Refreshing Folder messages with pullToRefresh")
        job?.cancel()
        job =
            viewModelScope.launch(backgroundCoroutineContext) {
                getSmartInbox()
                advertisingManager.refreshAdsListing(forceRefreshADV)

                emailListingPaginationUseCase
                    .pullToRefresh(
                        currentFolder = currentFolder,
                        page = if (resetPagination) 1 else page,
                        scope = viewModelScope,
                        filterQueries = filterQueries ?: return@launch,
                        categoryQueries = categoryQueries ?: CategoryQueries(null, emptyList())
                    ).collect { data ->

                        _rvList.postValue(data)
                    }
            }
    }

    /**
     * Keeps only the ids of rows still found in the repository. Because postValue delivers later,
     * selectedMessages may not show the new set yet when onSelected runs.
     */
    fun setSelectAll(list: List<ListingMessages>, onSelected: () -> Unit) {
        viewModelScope.launch {
            _selectedMessages.postValue(
                list
                    .filterIsInstance<ListingMessages.MessageUI>()
                    .mapNotNull {
                        iolMessageRepository.getMessageFromId(it.completeIOLMessage.id)
                    }.map { it.id }
                    .toSet()
            )
            onSelected()
        }
    }

    /**
     * Lock only on the listener object, so calls that pass different listeners are not serialized
     * against each other.
     */
    fun setNotificationToNewListingListener(listener: PullToRefreshListener) {
        synchronized(listener) {
            iolBackgroundMailEngine.mailSession = listener
        }
    }

    /**
     * The listener is cleared only while it is still the registered one, so removing an older
     * listener does not detach a newer one.
     */
    fun removeNotificationToNewListingListener(listener: PullToRefreshListener) {
        synchronized(listener) {
            if (iolBackgroundMailEngine.mailSession == listener) {
                iolBackgroundMailEngine.mailSession = null
            }
        }
    }

    /**
     * Refreshes the starred account first, then each other user once. With users A (starred), B
     * and C, the order is A, B, C. With no starred account the first pass does nothing, and every
     * user is refreshed in turn. The loop stops at the first error.
     */
    fun fetchFromNotification(notificationData: NotificationData): Job =
        viewModelScope.launch(backgroundCoroutineContext) {
            var account = userRepository.getStaredAccount()
            var remainingAccounts = userRepository.getAllUsers().filter { it.uuid != account?.uuid }
            var error: Throwable? = null
            do {
                error =
                    if (account != null) {
                        iolBackgroundMailEngine
                            .pullToRefresh(
                                account,
                                notificationData
                            ).exceptionOrNull()
                    } else {
                        null
                    }
                if (error != null) {
                    Logger2.e(
                        "Error on pullToRefresh notification message ${notificationData.folderId} uid: ${notificationData.messageUid}"
                    )
                    Logger2.e(error)
                    // Cancelling makes the returned Job end as cancelled, and the completion log
                    // below is skipped.
                    cancel()
                    return@launch
                }
                account = remainingAccounts.firstOrNull()
                remainingAccounts = remainingAccounts.filter { it.uuid != account?.uuid }
            } while (account != null)

            Logger2.e(
                "pullToRefresh notification message ${notificationData.folderId} from accounts was completed uid: ${notificationData.messageUid}"
            )
        }

    // region TRACKING EVENTS
    fun trackPage(
        pageName: PageName,
        param: MailParam? = null,
    ) {
        tracker.trackPageEvent(pageName, param)
    }

    // endregion

    internal val _currentMessageAttachments =
        SingleLiveEvent<Triple<LocalMessage, List<Attachment2>, Boolean>?>()
    val currentMessageAttachments: LiveData<Triple<LocalMessage, List<Attachment2>, Boolean>?> =
        _currentMessageAttachments

    /**
     * Stops when the user is missing, or when the message is not found or has no uid. Otherwise
     * the result arrives asynchronously through attachmentsCallback.
     */
    private fun loadAttachments(
        message: LocalMessage,
        userUuid: String,
        fromThread: Boolean = false,
    ) {
        viewModelScope.launch {
            val account = userRepository.getUser(userUuid) ?: return@launch
            messageRepository.getMessageFromId(message.id)?.uid ?: return@launch

            // The body's attachments arrive through attachmentsCallback.
            messageLoader.processAttachments(message, account.uuid, attachmentsCallback, fromThread)
        }
    }

    /**
     * Only logs when the message is not in the message repository.
     */
    fun loadDraftFromLegacyTable(
        messageId: Long,
        userUuid: String,
    ) {
        viewModelScope.launch {
            messageRepository.getMessageFromId(messageId)?.let {
                loadAttachments(it, userUuid)
            } ?: run {
                Logger2.b("*-------Error while loading drafts message")
            }
        }
    }

    /**
     * Nothing is reported when folderId is null or the folder is not found.
     */
    fun getFolderTypeServerId(
        folderId: Long?,
        onResult: (FolderTypeServerId) -> Unit,
    ) {
        viewModelScope.launch {
            if (folderId == null) return@launch

            folderRepository.getFolderFromId(folderId)?.let { onResult(FolderTypeServerId(it.serverId, it.type)) }
        }
    }

    internal fun setFirstPage() {
        page = 1
    }

    fun setPendingMoveMessageId(newUids: Set<Long>) {
        pendingMoveMessages = newUids
    }

    /**
     * A successful load posts the message, its attachments and the thread flag as one Triple. A
     * failure is only logged and posts nothing.
     */
    internal val attachmentsCallback: NewListingViewModelAttachmentsCallback =
        object : NewListingViewModelAttachmentsCallback {
            override fun onAttachmentsViewInfoLoadFinished(
                message: LocalMessage,
                attachments: List<Attachment2>,
                isForwardFromThread: Boolean,
            ) {
                _currentMessageAttachments.postValue(Triple(message, attachments, isForwardFromThread))
            }

            override fun onAttachmentsViewInfoLoadFailed(e: Exception) {
                Logger2.e(e)
            }
        }
}
