/*
 * Drives an advanced search screen. It runs message searches through the search repository and
 * turns each result batch into UI rows with folder badges. It also loads the account's attachment
 * list, fetches single attachment files from cache, and ranks recipients by how often they appear
 * in messages. Results reach observers through LiveData and SingleLiveEvent fields, posted from
 * background coroutines. searchV2 keeps one active search in _flowJob: each new call cancels the
 * previous job, waits for it to finish and asks the repository to cancel before starting its own
 * query.
 */
package it.iol.mail.ui.advancedsearch.showcase

import app.folder.FolderType
import folder.parseFolderType
import it.iol.mail.util.FolderNameFormatter
import app.attachment.SingleLiveEvent
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melletix.k9.mail.Address
import it.iol.mail.backend.SearchCancellationException
import it.iol.mail.data.repository.attachment.IOLAttachmentRepository
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.iolcontact.IOLContactRepository
import it.iol.mail.data.repository.iolsearchadvanced.IOLSearchAdvancedRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.SearchConfig
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.toFolderServerId
import it.iol.mail.domain.usecase.attachment.AttachmentAllUseCase
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.advancedsearch.ChosenSearchFilters
import it.iol.mail.ui.advancedsearch.SearchChips
import it.iol.mail.ui.base.IOLBaseViewModel
import it.iol.mail.ui.downloadprogress.AttachmentResult
import it.iol.mail.ui.listing.ListingMessages
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

class IOLSearchAdvancedViewModel(
    private val userRepository: UserRepository,
    private val attachmentAllUseCase: AttachmentAllUseCase,
    private val iolContactRepository: IOLContactRepository,
    private val folderRepository: FolderRepository,
    private val iolSearchAdvancedRepository: IOLSearchAdvancedRepository,
    private val iolAttachmentRepository: IOLAttachmentRepository,
    private val folderNameFormatter: FolderNameFormatter,
    private val iolConfigRepository: IOLConfigRepository,
) : IOLBaseViewModel() {

    /**
     * Assigning this property is what updates the messages LiveData; postValue lets the assignment
     * happen from background coroutines.
     */
    var _fullMessagesList: List<ListingMessages.MessageUI> = mutableListOf()
        set(value) {
            field = value
            _messages.postValue(value)
        }
    /**
     * The latest search job, read, cancelled and replaced only inside the synchronized searchV2.
     */
    private var _flowJob: Job? = null

    val getMessagesRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()
    private val _messages = MutableLiveData<List<ListingMessages.MessageUI>>()

    var hasContactsPermission: Boolean = true

    private val _isIOLAccount = MutableLiveData<Boolean>()

    private val _recipientList = MutableLiveData<List<OxContact>>()

    val getAttachmentAllRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()
    val downloadAttachmentRequestStatus = SingleLiveEvent<RequestStatus<File?>>()
    /**
     * Same pattern as _fullMessagesList: each assignment is posted to attachmentList, including
     * the empty list on failures.
     */
    private var _fullAttachmentList: List<OxAttachment> = mutableListOf()
        set(value) {
            field = value
            _attachmentList.postValue(value)
        }

    private val _attachmentList = MutableLiveData<List<OxAttachment>>()
    private val _attachmentFile = SingleLiveEvent<AttachmentResult>()

    /**
     * Default used until sentMail loads the repository configuration; in this class only
     * home.maxResults is read from it.
     */
    var config: SearchConfig = SearchConfig(
        SearchConfig.TabMail(30, null, 150),
        SearchConfig.Home(30, null, 20)
    )

    /**
     * runBlocking blocks the calling thread until cancelSearch returns, including when called from
     * a job completion handler.
     */
    private fun stopSearch() {
        runBlocking {
            iolSearchAdvancedRepository.cancelSearch()
        }
    }

    /**
     * Without a starred account nothing is posted. Addresses from each message's toList that
     * differ from the account email, ignoring case, are collected lowercased and keep their
     * personal name.
     */
    suspend fun extractRecipients(messages: List<IOLMessage>) {
        val selectedMessageAccount = userRepository.getStaredAccount() ?: return

        val toAddressesList: MutableList<Address> = mutableListOf()

        messages.forEach { message ->
            Address.e(message.toList)
                .filterNot {
                    it.address.equals(selectedMessageAccount.email, ignoreCase = true)
                }.forEach { addr ->
                    toAddressesList.add(
                        Address(addr.address.lowercase(), addr.personal, true)
                    )
                }
        }

        // Counts occurrences per lowercased address, e.g. three messages to a@x and one to b@x
        // give {a@x=3, b@x=1}.
        val recipientsFrequency = toAddressesList.groupBy { recipient -> recipient.address }
            .mapValues { (_, values) -> values.size }

        // Most frequent recipients first, preferring an entry that carries a display name
        val sortedRecipientAddresses =
            recipientsFrequency.entries.sortedByDescending { it.value }
                .mapNotNull { entry ->
                    toAddressesList.firstOrNull { recipient ->
                        recipient.address == entry.key && !recipient.personal.isNullOrBlank()
                    }
                        ?: toAddressesList.firstOrNull { recipient -> recipient.address == entry.key }
                }

        val sortedRecipients = mutableListOf<OxContact>()

        sortedRecipientAddresses.forEach {
            val displayName = it.personal.takeIf { name -> !name.equals(it.address, ignoreCase = true) }
                .orEmpty()

            sortedRecipients.add(
                OxContact(displayName, null, it.address, null, null, OxContact.ContactSource.IMAP)
            )
        }

        // Posted even when empty, so observers also see an empty ranking.
        _recipientList.postValue(sortedRecipients)
    }

    /**
     * When there is no starred account nothing is posted, so observers keep their previous value.
     */
    fun getAccountInfo() = viewModelScope.launch(backgroundCoroutineContext) {
        val selectedMessageAccount = userRepository.getStaredAccount()

        if (selectedMessageAccount != null) {
            if (selectedMessageAccount.isIOLAccount()) {
                _isIOLAccount.postValue(true)
            } else {
                _isIOLAccount.postValue(false)
            }
        }
    }

    /**
     * Loading is posted first. On a missing account or a use case error the list is reset to
     * empty, so observers never keep attachments from an earlier load.
     */
    fun getAllAttachments(): Job = viewModelScope.launch(backgroundCoroutineContext) {
        getAttachmentAllRequestStatus.postValue(RequestStatus.Loading)

        val account = userRepository.getStaredAccount()
        if (account == null) {
            _fullAttachmentList = mutableListOf()
            getAttachmentAllRequestStatus.postValue(
                RequestStatus.error(
                    RuntimeException("Unable to retrieve the current user")
                )
            )
            return@launch
        }

        when (val result = attachmentAllUseCase.invoke(account)) {
            is UseCaseResult.Success -> {
                _fullAttachmentList = result.data
                getAttachmentAllRequestStatus.postValue(RequestStatus.success(Unit))
            }
            is UseCaseResult.Error -> {
                _fullAttachmentList = mutableListOf()
                getAttachmentAllRequestStatus.postValue(RequestStatus.error(result.throwable))
            }
        }
    }

    /**
     * The folder is found from the mail's sanitized folder name converted to a server id, and the
     * first match is used. A missing account, folder or folder serverId each posts an error and
     * stops.
     */
    fun getAttachment(context: Context, attachment: OxAttachment) = viewModelScope.launch(backgroundCoroutineContext) {
        downloadAttachmentRequestStatus.postValue(RequestStatus.Loading)

        userRepository.getStaredAccount()?.let { account ->
            val folder = folderRepository.getFolders(
                account.uuid,
                listOf(attachment.mail.getFolderNameSanitized().toFolderServerId())
            ).let { folders ->
                folders.firstOrNull()
            } ?: run {
                downloadAttachmentRequestStatus.postValue(
                    RequestStatus.error(
                        RuntimeException("Unable to retrieve the attachment folder")
                    )
                )
                return@launch
            }

            folder.serverId?.let { serverId ->
                val fileResultData = iolAttachmentRepository.getAttachmentFromCache(
                    context,
                    account,
                    attachment,
                    serverId,
                    attachment.mail.id
                )
                // The file stays null unless the cache lookup succeeded, yet AttachmentResult is
                // still posted with the null file, followed by the lookup's own status.
                var file: File? = null
                if (fileResultData.requestStatusResult is RequestStatus.Success) {
                    file = fileResultData.requestStatusResult.payload
                }
                _attachmentFile.postValue(
                    AttachmentResult(file, attachment)
                )
                downloadAttachmentRequestStatus.postValue(
                    fileResultData.requestStatusResult
                )
            } ?: run {
                downloadAttachmentRequestStatus.postValue(
                    RequestStatus.error(
                        RuntimeException("Unable to retrieve the attachment folder")
                    )
                )
                return@launch
            }
        } ?: run {
            downloadAttachmentRequestStatus.postValue(
                RequestStatus.error(
                    RuntimeException("Unable to retrieve the current user")
                )
            )
            return@launch
        }
    }

    val attachmentFile: LiveData<AttachmentResult> get() = _attachmentFile

    val attachmentList: LiveData<List<OxAttachment>> get() = _attachmentList

    val messages: LiveData<List<ListingMessages.MessageUI>> get() = _messages

    val recipientList: MutableLiveData<List<OxContact>> get() = _recipientList

    fun isIOLAccount(): MutableLiveData<Boolean> = _isIOLAccount

    /**
     * Each message needs its own folder lookup, run one after another, so the cost grows with the
     * list length.
     */
    suspend fun getMessageUI(mailList: List<IOLMessage>): List<ListingMessages.MessageUI> {
        val messagesUI = mutableListOf<ListingMessages.MessageUI>()

        mailList.forEach { item ->
            val folderTypeServerId = folderRepository.getFolderTypeServerId(item.folderId)

            // If the lookup returns null, toString on the null value yields the text "null", and
            // that text is what gets parsed and passed to the formatter.
            val folderType = folderTypeServerId?.type.toString().parseFolderType()

            val imapAccountFullPath = folderNameFormatter.displayNameOrNull(
                folderTypeServerId?.serverId.toString(),
                folderType
            )

            val messageUI = ListingMessages.MessageUI(
                completeIOLMessage = item,
                folderType = folderTypeServerId?.type.toString(),
                folderBadgeName = imapAccountFullPath,
                showAvatar = true,
                showSnippet = true
            )

            messagesUI.add(messageUI)
        }
        return messagesUI.toList()
    }

    suspend fun searchRecipient(email: String): OxContact? = iolContactRepository.searchRecipient(
        email,
        userRepository
    )

    /**
     * Synchronized makes reading, cancelling and replacing _flowJob one step when several threads
     * call this at once.
     */
    @Synchronized
    fun searchV2(
        query: String?,
        chosenSearchFilters: ChosenSearchFilters,
        maxResults: Int
    ): Job {
        // Captured before cancelling so the new coroutine can wait for the old search to finish.
        val oldFlow = _flowJob

        _flowJob?.cancel(SearchCancellationException())

        val flowJob = viewModelScope.launch(backgroundCoroutineContext) {
            getMessagesRequestStatus.postValue(RequestStatus.loading())

            // Wait until the previous search has been cancelled
            suspendCancellableCoroutine {
                oldFlow?.invokeOnCompletion { cause ->
                    if (cause is SearchCancellationException) {
                        stopSearch()
                        it.resume(Unit)
                    } else {
                        it.resume(Unit)
                    }
                } ?: it.resume(Unit)
            }

            val mailAccount = userRepository.getStaredAccount() ?: return@launch

            val result =
                iolSearchAdvancedRepository.getEmailSearchAdvanced(
                    query.orEmpty(),
                    this,
                    chosenSearchFilters.folder,
                    chosenSearchFilters,
                    maxResults
                )

            // Each emission replaces the whole list, capped at 20 rows: 35 results show the first
            // 20, 12 results show all 12. The status is reposted after every emission.
            result.mailList.collect { list ->
                val messagesUI = getMessageUI(list)

                _fullMessagesList = if (messagesUI.size >= 20) {
                    messagesUI.subList(0, 20)
                } else {
                    messagesUI
                }

                getMessagesRequestStatus.postValue(result.operationResult)
            }
        }.also {
            // Calls stopSearch only for cancellations not caused by a newer search, such as
            // viewModelScope being cancelled; a newer search handles its own predecessor through
            // the wait above.
            it.invokeOnCompletion { cause ->
                if (cause is CancellationException && cause !is SearchCancellationException) {
                    stopSearch()
                }
            }
        }

        // Stored while still inside the synchronized block, so the next call always cancels this
        // job.
        _flowJob = flowJob

        return flowJob
    }

    /**
     * Searches the sent folder for messages from the account's own address, using the FROM chip.
     */
    fun sentMail() {
        viewModelScope.launch(backgroundCoroutineContext) {
            val account = userRepository.getStaredAccount() ?: return@launch
            val sentFolder = folderRepository.getFolderByType(account.uuid, FolderType.SENT)

            // Reloaded before each search so the home maxResults limit comes from the repository
            // instead of the default.
            config = iolConfigRepository.getSearchConfig()

            searchV2(
                account.email,
                ChosenSearchFilters(
                    folder = sentFolder,
                    searchChip = SearchChips.FROM
                ), config.home.maxResults
            )
        }
    }

}
