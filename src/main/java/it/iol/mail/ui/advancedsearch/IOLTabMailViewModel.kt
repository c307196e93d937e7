/*
 * ViewModel for an advanced mail search tab. It keeps one mutable ChosenSearchFilters object in
 * LiveData; the object starts from config defaults, the setter methods edit it, and searchV2 reads
 * it to query the repository. Each list emitted by the search is turned into MessageUI rows and
 * published newest first through messages. getUserAndConfig should run first, because
 * buildDefaultMailFilters reads staredUser and config. fetchMessage is a separate path that loads
 * one message body and reports through brutalFetchResult.
 */
package it.iol.mail.ui.advancedsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import it.iol.mail.util.FolderNameFormatter
import app.attachment.SingleLiveEvent
import app.folder.FolderType
import app.net.NetworkMonitor

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ui2.OperationResult

import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.iolsearchadvanced.IOLSearchAdvancedRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.SearchConfig
import it.iol.mail.domain.usecase.thread.ThreadHandler
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import it.iol.mail.ui.listing.BrutalFetchUseCase
import it.iol.mail.ui.listing.ListingMessages

import java.util.Calendar
import java.util.Date

class IOLTabMailViewModel(
    private val userRepository: UserRepository,
    private val folderRepository: FolderRepository,
    private val iolSearchAdvancedRepository: IOLSearchAdvancedRepository,
    private val folderNameFormatter: FolderNameFormatter,
    private val iolConfigRepository: IOLConfigRepository,
    private val brutalFetchUseCase: BrutalFetchUseCase,
    private val threadHandler: ThreadHandler
) : IOLBaseViewModel() {

    /**
     * Holds the coroutine of the latest search. searchV2 cancels it before launching a new one, so
     * an older flow cannot overwrite fullMessagesList with stale results.
     */
    private var _flowJob: Job? = null
    var selectedFolder: Folder? = null
    var staredUser: User? = null
    val getMessagesRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()
    val getSearchFiltersRequestStatus = SingleLiveEvent<RequestStatus<String>>()
    var showFooter: Boolean = true
    private val _messages = MutableLiveData<List<ListingMessages.MessageUI>>()

    private val _isIOLAccount = MutableLiveData<Boolean>()
    val getContactsRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()

    private val _chosenSearchFiltersLiveData = MutableLiveData<ChosenSearchFilters>()
    val chosenSearchFiltersLiveData: LiveData<ChosenSearchFilters> get() = _chosenSearchFiltersLiveData

    private val _brutalFetchResult = SingleLiveEvent<OperationResult>()
    val brutalFetchResult: LiveData<OperationResult> = _brutalFetchResult

    /**
     * These defaults apply until getUserAndConfig replaces them with the repository's config. Only
     * tabMail is read here: timeIntervalDays sets the default sinceDate and maxResults caps each
     * search.
     */
    var config = SearchConfig(
        tabMail = SearchConfig.TabMail(
            timeIntervalDays = 30,
            folderType = null,
            maxResults = 150
        ),
        home = SearchConfig.Home(
            timeIntervalDays = 30,
            folder = null,
            maxResults = 20
        )
    )

    /**
     * selectedFolder is set before the user check, so it changes even when no starred account
     * exists. In that case nothing is posted to brutalFetchResult.
     */
    fun fetchMessage(message: IOLMessage) {
        viewModelScope.launch(backgroundCoroutineContext) {
            selectedFolder = folderRepository.getFolderFromId(message.folderId)
            val user = userRepository.getStaredAccount() ?: return@launch
            val bodyResults = brutalFetchUseCase.brutalFetchMessage(
                messageUid = message.uid,
                folderId = message.folderId,
                user = user,
                connectivityState = NetworkMonitor.hasConnectedState()
            )

            // The thread's attachment state is updated only for messages with a thread root id. It
            // runs before the body result is posted.
            message.threadRootMessageId?.also {
                threadHandler.updateThreadAttachment(it, user.uuid)
            }

            _brutalFetchResult.postValue(bodyResults.bodyResult)
        }
    }

    /**
     * Every assignment is reposted to _messages with postValue, so the setter works from the
     * background coroutine. Observers may see only the last of several quick posts.
     */
    var fullMessagesList: List<ListingMessages.MessageUI> = mutableListOf()
        set(value) {
            field = value
            _messages.postValue(field)
        }

    fun getMessageIds(message: IOLMessage): Set<Long> {
        // An id of 0 is treated as no id and gives an empty set.
        return if (message.id != 0L) setOf(message.id) else setOf()
    }

    /**
     * Looks up each message's folder one by one and keeps the input order. A message whose folder
     * is not found is dropped, so the result can be shorter than mailList.
     */
    suspend fun getMessageUI(mailList: List<IOLMessage>): List<ListingMessages.MessageUI> {
        val listMessageUIList = mutableListOf<ListingMessages.MessageUI>()
        for (message in mailList) {
            val folder = folderRepository.getFolderFromId(message.folderId) ?: continue

            listMessageUIList.add(
                ListingMessages.MessageUI(
                    completeIOLMessage = message,
                    folderType = "${folder.type}",
                    folderBadgeName = folderNameFormatter.formatFolderName(folder),
                    showAvatar = true,
                    showSnippet = true
                )
            )
        }
        return listMessageUIList.toList()
    }

    val messages: LiveData<List<ListingMessages.MessageUI>> get() = _messages

    /**
     * Replaces any chosen filters with fresh defaults, then reports success carrying the query,
     * with null turned into "".
     */
    suspend fun getSearchFilters(query: String?) {
        getSearchFiltersRequestStatus.postValue(RequestStatus.loading())
        buildDefaultMailFilters().also {
            _chosenSearchFiltersLiveData.postValue(it)
        }
        getSearchFiltersRequestStatus.postValue(RequestStatus.success(query ?: ""))
    }

    /**
     * Loads the starred account and the search config, then resets the filters to defaults built
     * from them. Without a starred account it stops before changing config or filters.
     */
    fun getUserAndConfig() =
        viewModelScope.launch(backgroundCoroutineContext) {
            val user = userRepository.getStaredAccount() ?: return@launch
            staredUser = user
            _isIOLAccount.postValue(user.isIOLAccount())

            config = iolConfigRepository.getSearchConfig()
            buildDefaultMailFilters().also {
                _chosenSearchFiltersLiveData.postValue(it)
            }
        }

    val isIOLAccount: MutableLiveData<Boolean> get() = _isIOLAccount

    /**
     * When no filters exist yet, this call builds default filters and reports success instead of
     * searching. The caller must call searchV2 again to get results.
     */
    fun searchV2(query: String?): Job {
        // Only one search flow is collected at a time
        _flowJob?.cancel()
        return viewModelScope.launch(backgroundCoroutineContext) {
            getMessagesRequestStatus.postValue(RequestStatus.loading())
            val chosenSearchFilters = chosenSearchFiltersLiveData.value
            if (chosenSearchFilters == null) {
                getSearchFilters(query)
                return@launch
            }
            chosenSearchFilters.also { filter ->
                val results = iolSearchAdvancedRepository.getEmailSearchAdvanced(
                    query = query.orEmpty(),
                    scope = this,
                    folder = chosenSearchFiltersLiveData.value?.folder,
                    chosenSearchFilters = filter,
                    maxResults = config.tabMail.maxResults
                )
                // Each emission replaces the whole list, sorted by date descending. The request
                // status is posted after every emission, using the operationResult held by the
                // same results object.
                results.mailList.collect { messageList ->
                    val sortedMessages =
                        getMessageUI(messageList).sortedByDescending { it.completeIOLMessage.date }
                    fullMessagesList = sortedMessages
                    getMessagesRequestStatus.postValue(results.operationResult)
                }
            }
        }.also {
            _flowJob = it
        }
    }

    /**
     * If filters exist, they are changed in place and the same instance is reposted. Otherwise a
     * new ChosenSearchFilters with only beforeDate set is posted, so its other fields keep their
     * constructor defaults, not the config defaults.
     */
    fun setBeforeDayFilter(date: Date?) {
        chosenSearchFiltersLiveData.value?.apply {
            beforeDate = date
            _chosenSearchFiltersLiveData.postValue(this)
        } ?: ChosenSearchFilters().run {
            beforeDate = date
            _chosenSearchFiltersLiveData.postValue(this)
        }
    }

    fun setChipFilter(chips: SearchChips) {
        chosenSearchFiltersLiveData.value?.apply {
            // Posting only when the chip actually changes avoids a needless notification to
            // observers.
            if (searchChip != chips) {
                searchChip = chips
                _chosenSearchFiltersLiveData.postValue(this)
            }
        } ?: ChosenSearchFilters().run {
            searchChip = chips
            _chosenSearchFiltersLiveData.postValue(this)
        }
    }

    /**
     * The inbox lookup acts as a gate: if the account has no inbox, the filters are left
     * unchanged.
     */
    fun setFolderFilter(folderServerId: FolderServerId?) = viewModelScope.launch(backgroundCoroutineContext) {
        val user = userRepository.getStaredAccount() ?: return@launch
        val folder = folderRepository.getFolderByType(user.uuid, FolderType.INBOX)
        val filteredFolder = if (folderServerId == null) null
        else folderRepository.getFolder(user.uuid, folderServerId)

        // With existing filters, the folder becomes filteredFolder even when it is null. With no
        // filters yet, a null or unknown folderServerId falls back to the inbox.
        folder?.also {
            chosenSearchFiltersLiveData.value?.apply {
                this.folder = filteredFolder
                _chosenSearchFiltersLiveData.postValue(this)
            } ?: ChosenSearchFilters().apply {
                this.folder = filteredFolder ?: it
                _chosenSearchFiltersLiveData.postValue(this)
            }
        }
    }

    /**
     * With timeIntervalDays = 30, sinceDate is the current time moved back 30 days, keeping the
     * same time of day. A folder is chosen only when config.tabMail.folderType is set and
     * staredUser is already known; otherwise folder stays null.
     */
    suspend fun buildDefaultMailFilters(): ChosenSearchFilters {
        val timeIntervalDays = config.tabMail.timeIntervalDays
        var chosenFolder: Folder? = null
        val folderType = config.tabMail.folderType

        if (folderType != null) {
            chosenFolder = staredUser?.uuid?.let { folderRepository.getFolderByType(it, folderType) }
        }

        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -timeIntervalDays)
        return ChosenSearchFilters(
            sinceDate = calendar.time,
            searchChip = SearchChips.ALL,
            folder = chosenFolder
        )
    }

    /**
     * Adding skips a filter that is already present, so the list holds no duplicates. Removing a
     * filter that is absent changes nothing, but the filters are reposted either way.
     */
    fun toggleFilter(filters: SearchFilters, add: Boolean) {
        chosenSearchFiltersLiveData.value?.apply {
            if (add) {
                if (!this.searchFilters.contains(filters)) this.searchFilters.add(filters)
            } else {
                this.searchFilters.remove(filters)
            }
            _chosenSearchFiltersLiveData.postValue(this)
        } ?: ChosenSearchFilters().run {
            searchFilters.add(filters)
            _chosenSearchFiltersLiveData.postValue(this)
        }
    }

    /**
     * Same pattern as setBeforeDayFilter. A null date is stored as given.
     */
    fun setSinceDayFilter(date: Date?) {
        chosenSearchFiltersLiveData.value?.apply {
            sinceDate = date
            _chosenSearchFiltersLiveData.postValue(this)
        } ?: ChosenSearchFilters().run {
            sinceDate = date
            _chosenSearchFiltersLiveData.postValue(this)
        }
    }
}
