/*
 * Loads one contact for a detail screen and handles the edits made there: its note, its suggestion
 * flag, deleting it, and fetching the body of a listed message. getContact picks a loading path
 * from the account kind and from isContactAll(). Each path may fill a missing phone number from
 * the device's contacts. It then waits for up to three matching inbox messages before posting the
 * contact, so messages and contact reach observers in that order. Every operation posts Loading
 * and then success or error on its own status event. Nested launches are joined, so the outer
 * coroutine ends only after the inner work is done. The current user is read from userRepository
 * on each call; only getContact stores it in user, which isIOLAccount depends on.
 */
package it.iol.mail.ui.contactdetail

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.ContactsReader
import app.folder.FolderType
import it.iol.mail.data.NotLoggedUserException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.iolsearchadvanced.IOLSearchAdvancedRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.contactdetail.ContactNoteUseCase
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionNotIOLUseCase
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionUseCase
import it.iol.mail.domain.usecase.contactdetail.DeleteContactUseCase
import it.iol.mail.domain.usecase.contactdetail.GetContactNotIOLUseCase
import it.iol.mail.domain.usecase.contactdetail.GetContactUseCase
import it.iol.mail.domain.usecase.contactdetail.PostContactUseCase
import it.iol.mail.domain.usecase.thread.ThreadHandler
import it.iol.mail.models.IOLMessagesAndThreadsModel.Message
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import it.iol.mail.ui.listing.BrutalFetchUseCase
import it.iol.mail.ui.listing.EmailListingPaginationUseCase
import it.iol.mail.ui.listing.ListingMessages.MessageUI
import kotlinx.coroutines.launch
import app.attachment.SingleLiveEvent
import logging.Logger2
import app.net.NetworkMonitor
import ui2.OperationResult

class ContactDetailViewModel(
    private val getContactUseCase: GetContactUseCase,
    private val getContactNotIOLUseCase: GetContactNotIOLUseCase,
    private val contactNoteUseCase: ContactNoteUseCase,
    private val postContactUseCase: PostContactUseCase,
    private val contactSuggestionUseCase: ContactSuggestionUseCase,
    private val deleteContactUseCase: DeleteContactUseCase,
    private val contactSuggestionNotIOLUseCase: ContactSuggestionNotIOLUseCase,
    private val userRepository: UserRepository,
    private val folderRepository: FolderRepository,
    private val iolSearchAdvancedRepository: IOLSearchAdvancedRepository,
    private val emailListingPaginationUseCase: EmailListingPaginationUseCase,
    private val brutalFetchUseCase: BrutalFetchUseCase,
    private val threadHandler: ThreadHandler,
) : IOLBaseViewModel() {

    /**
     * Filled asynchronously by the init block below; it stays null until that lookup finishes, and
     * for good if there is no starred account or no inbox folder is found.
     */
    var inboxFolder: Folder? = null

    val getContactRequestStatus: SingleLiveEvent<RequestStatus<Unit>> = SingleLiveEvent()
    val getContactNoteRequestStatus: SingleLiveEvent<RequestStatus<Unit>> = SingleLiveEvent()
    val deleteContactRequestStatus: SingleLiveEvent<RequestStatus<Unit>> = SingleLiveEvent()
    val getContactSuggestionRequestStatus: SingleLiveEvent<RequestStatus<Unit>> = SingleLiveEvent()
    /**
     * Unlike the other statuses this one carries a String, the id returned by postContactUseCase
     * for a newly created contact.
     */
    val postContactRequestStatus: SingleLiveEvent<RequestStatus<String>> = SingleLiveEvent()
    val getLastMailsRequestStatus: SingleLiveEvent<RequestStatus<Unit>> = SingleLiveEvent()

    private val _contact: MutableLiveData<OxContact?> = MutableLiveData()
    private val _messages: MutableLiveData<List<MessageUI>> = MutableLiveData()

    private val _user: MutableLiveData<User> = MutableLiveData()
    val user: LiveData<User> = _user

    private val _brutalFetchResult = SingleLiveEvent<OperationResult>()
    val brutalFetchResult: LiveData<OperationResult> = _brutalFetchResult

    val contact: LiveData<OxContact?> = _contact
    val messages: LiveData<List<MessageUI>> = _messages

    /**
     * The elvis return@launch ends the lookup quietly when no starred account exists, without
     * posting any error.
     */
    init {
        viewModelScope.launch(backgroundCoroutineContext) {
            folderRepository.getFolderByType(
                userRepository.getStaredAccount()?.uuid ?: return@launch,
                FolderType.INBOX,
            ).also {
                inboxFolder = it
            }
        }
    }

    /**
     * Used for IOL accounts when the contact is already in the full address book: it refetches the
     * contact by id from getContactUseCase. A null id is reported as an IllegalArgumentException
     * and nothing is posted to contact.
     */
    private fun getContactDetails(
        idContact: String?,
        resolver: ContentResolver?,
        user: User,
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        getContactRequestStatus.postValue(RequestStatus.Loading)
        if (idContact == null) {
            getContactRequestStatus.postValue(RequestStatus.error(IllegalArgumentException()))
            return@launch
        }
        when (val result = getContactUseCase(GetContactUseCase.Args(user, idContact))) {
            is UseCaseResult.Success -> {
                var fetchedContact = result.data
                // Fill in a missing phone number from the matching device contact
                if (resolver != null) {
                    try {
                        val deviceContact =
                            ContactsReader.readDeviceContacts(resolver).firstOrNull { deviceContact ->
                                deviceContact.email.equals(fetchedContact.email, ignoreCase = true)
                            }
                        deviceContact?.let {
                            if (fetchedContact.phone.isNullOrBlank()) fetchedContact.phone =
                                it.phone
                        }
                    } catch (e: Exception) {
                        Logger2.logWarning("Unable to get deviceContact - maybe a permission denial? exception is $e")
                    }
                }
                // Load the latest inbox emails for this contact before publishing it
                getLastEmails(fetchedContact.email).join()
                _contact.postValue(fetchedContact)
                getContactRequestStatus.postValue(RequestStatus.success(Unit))
            }

            is UseCaseResult.Error -> {
                val e = result.throwable
                val msg = "Got an error on getContact $e"
                Logger2.logError(msg)
                // Posting null clears any contact shown before, so observers do not keep a stale
                // one after a failed fetch.
                _contact.postValue(null)
                getContactRequestStatus.postValue(RequestStatus.error(e))
            }
        }
    }

    /**
     * Path for non-IOL accounts, where the lookup is keyed by email instead of id.
     */
    private fun getContactDetailsNotIOL(
        contact: OxContact,
        resolver: ContentResolver?,
        user: User,
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        getContactRequestStatus.postValue(RequestStatus.Loading)
        when (val result = getContactNotIOLUseCase(
            GetContactNotIOLUseCase.Args(
                user,
                contact.email
            )
        )) {
            is UseCaseResult.Success -> {
                val fetchedContact = result.data
                // Fill in a missing phone number from the matching device contact
                if (resolver != null) {
                    try {
                        val deviceContact =
                            ContactsReader.readDeviceContacts(resolver).firstOrNull { deviceContact ->
                                deviceContact.email.equals(fetchedContact.email, ignoreCase = true)
                            }
                        deviceContact?.let {
                            if (fetchedContact.phone.isNullOrBlank()) fetchedContact.phone =
                                it.phone
                        }
                    } catch (e: Exception) {
                        Logger2.logWarning("Unable to get deviceContact - maybe a permission denial? exception is $e")
                    }
                }
                // Load the latest inbox emails for this contact before publishing it
                getLastEmails(fetchedContact.email).join()
                _contact.postValue(fetchedContact)
                getContactRequestStatus.postValue(RequestStatus.success(Unit))
            }

            is UseCaseResult.Error -> {
                val e = result.throwable
                val msg = "Got an error on getContact $e"
                Logger2.logError(msg)
                getLastEmails(contact.email).join()
                _contact.postValue(contact)
            }
        }
    }

    /**
     * Searches only the starred account's inbox, using the contact's email as the query. If
     * getFolderByType returns null, listOfNotNull passes an empty folder list. With no starred
     * account the coroutine returns right after posting Loading, and _messages is left unchanged.
     */
    private fun getLastEmails(email: String) = viewModelScope.launch(backgroundCoroutineContext) {
        getLastMailsRequestStatus.postValue(RequestStatus.Loading)

        val user = userRepository.getStaredAccount() ?: return@launch
        val folder = folderRepository.getFolderByType(user.uuid, FolderType.INBOX)

        val emailList = iolSearchAdvancedRepository.getEmails(
            query = email,
            scope = viewModelScope,
            folderList = listOfNotNull(folder)
        )

        // Each mail is wrapped as a Message keyed by its internalDate and turned into UI items.
        // Items that are not MessageUI are dropped, then equal items are merged and only the first
        // three are kept. For example, five results that include two equal items give four after
        // distinct() and three after take(3).
        _messages.postValue(
            emailList.mailList.map {
                Message(it, it.internalDate)
            }.run {
                emailListingPaginationUseCase
                    .getMessageUI(
                        mailList = this,
                        showAvatar = user.showAvatar,
                        showSnippet = user.showSnippet,
                    )
                    .filterIsInstance<MessageUI>()
            }.distinct().take(3)
        )

        // The final status comes from the search's own operationResult, not from whether any mail
        // was found.
        getLastMailsRequestStatus.postValue(emailList.operationResult)
    }

    /**
     * Used for IOL accounts when the contact is not in the full address book. No server call is
     * made, and the phone is written straight into the caller's OxContact object.
     */
    private fun mergeContactWithDeviceContacts(
        contact: OxContact,
        resolver: ContentResolver?,
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        getContactRequestStatus.postValue(RequestStatus.Loading)
        // Fill in a missing phone number from the matching device contact
        if (resolver != null) {
            try {
                val deviceContact =
                    ContactsReader.readDeviceContacts(resolver).firstOrNull { deviceContact ->
                        deviceContact.email.equals(contact.email, ignoreCase = true)
                    }
                deviceContact?.let {
                    if (contact.phone.isNullOrBlank()) contact.phone = it.phone
                }
            } catch (e: Exception) {
                Logger2.logWarning("Unable to get deviceContact - maybe a permission denial? exception is $e")
            }
        }

        // Load the latest inbox emails for this contact before publishing it
        getLastEmails(contact.email).join()
        _contact.postValue(contact)
        getContactRequestStatus.postValue(RequestStatus.success(Unit))
    }

    /**
     * Creates the contact first, because the suggestion call needs the id it returns. The join
     * makes the suggestion request finish before success is posted. A failed suggestion is
     * reported only on getContactSuggestionRequestStatus, and postContactRequestStatus still
     * reports success with the new id.
     */
    private fun createContactAndSaveSuggestion(
        contact: OxContact,
        suggestion: Boolean,
        user: User,
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        postContactRequestStatus.postValue(RequestStatus.Loading)
        when (val result = postContactUseCase(PostContactUseCase.Args(user, contact))) {
            is UseCaseResult.Success -> {
                val contactId = result.data
                saveContactSuggestion(contactId, suggestion, user).join()
                postContactRequestStatus.postValue(RequestStatus.success(contactId))
            }

            is UseCaseResult.Error -> {
                val e = result.throwable
                val msg = "Got an error on postContact $e"
                Logger2.logError(msg)
                postContactRequestStatus.postValue(RequestStatus.error(e))
            }
        }
    }

    /**
     * Saves the suggestion flag by contact id; a null id is reported as an
     * IllegalArgumentException without calling the use case.
     */
    private fun saveContactSuggestion(
        idContact: String?,
        suggestion: Boolean,
        user: User,
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        getContactSuggestionRequestStatus.postValue(RequestStatus.Loading)
        if (idContact == null) {
            getContactSuggestionRequestStatus.postValue(RequestStatus.error(IllegalArgumentException()))
            return@launch
        }
        when (val result =
            contactSuggestionUseCase(ContactSuggestionUseCase.Args(user, idContact, suggestion))) {
            is UseCaseResult.Success -> {
                getContactSuggestionRequestStatus.postValue(RequestStatus.success(Unit))
            }

            is UseCaseResult.Error -> {
                val e = result.throwable
                val msg = "Got an error on putContactSuggestion $e"
                Logger2.logError(msg)
                getContactSuggestionRequestStatus.postValue(RequestStatus.error(e))
            }
        }
    }

    /**
     * Non-IOL variant that saves the flag by email, so no contact id is needed.
     */
    private fun saveContactSuggestionNotIOL(
        contactEmail: String,
        suggestion: Boolean,
        user: User,
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        getContactSuggestionRequestStatus.postValue(RequestStatus.Loading)
        when (val result =
            contactSuggestionNotIOLUseCase(
                ContactSuggestionNotIOLUseCase.Args(
                    user,
                    contactEmail,
                    suggestion
                )
            )) {
            is UseCaseResult.Success -> {
                getContactSuggestionRequestStatus.postValue(RequestStatus.success(Unit))
            }

            is UseCaseResult.Error -> {
                val e = result.throwable
                val msg = "Got an error on putContactSuggestion $e"
                Logger2.logError(msg)
                getContactSuggestionRequestStatus.postValue(RequestStatus.error(e))
            }
        }
    }

    /**
     * With no starred account it posts NotLoggedUserException and never reaches the delete use
     * case.
     */
    fun deleteContact(
        idContact: String,
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        deleteContactRequestStatus.postValue(RequestStatus.Loading)
        val user = userRepository.getStaredAccount()
        if (user == null) {
            Logger2.logError("Unable to retrieve the current user")
            deleteContactRequestStatus.postValue(RequestStatus.error(NotLoggedUserException()))
            return@launch
        }
        when (val result = deleteContactUseCase(DeleteContactUseCase.Args(user, idContact))) {
            is UseCaseResult.Success -> {
                deleteContactRequestStatus.postValue(RequestStatus.success(Unit))
            }

            is UseCaseResult.Error -> {
                val e = result.throwable
                val msg = "Got an error on deleteContact $e"
                Logger2.logError(msg)
                deleteContactRequestStatus.postValue(RequestStatus.error(e))
            }
        }
    }

    /**
     * Fetches the message by uid and folder for the starred account, passing the current
     * connectivity state. If the message belongs to a thread, that thread's attachment state is
     * updated before the body result is posted. No Loading state is posted first, and with no
     * starred account nothing is posted at all.
     */
    fun fetchMessage(message: IOLMessage) {
        viewModelScope.launch(backgroundCoroutineContext) {
            val currentAccount = userRepository.getStaredAccount() ?: return@launch
            val result = brutalFetchUseCase.brutalFetchMessage(
                message.uid,
                message.folderId,
                currentAccount,
                NetworkMonitor.hasConnectedState(),
            )
            // Refresh the attachment state of the thread the message belongs to
            message.threadRootMessageId?.let { threadRootMessageId ->
                threadHandler.updateThreadAttachment(threadRootMessageId, currentAccount.uuid)
            }
            _brutalFetchResult.postValue(result.bodyResult)
        }
    }

    /**
     * Reads the cached user, which only getContact sets through postValue, an asynchronous post.
     * Until that value is delivered, or when no user was found, this returns false.
     */
    fun isIOLAccount(): Boolean {
        return _user.value?.isIOLAccount() ?: false
    }

    /**
     * The note is sent as given. With no starred account it posts NotLoggedUserException and the
     * use case is not called.
     */
    fun saveContactNote(
        idContact: String,
        note: String,
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        getContactNoteRequestStatus.postValue(RequestStatus.Loading)
        val user = userRepository.getStaredAccount()
        if (user == null) {
            Logger2.logError("Unable to retrieve the current user")
            getContactNoteRequestStatus.postValue(RequestStatus.error(NotLoggedUserException()))
            return@launch
        }
        when (val result = contactNoteUseCase(
            ContactNoteUseCase.Args(
                user, idContact, note
            )
        )) {
            is UseCaseResult.Success -> {
                getContactNoteRequestStatus.postValue(RequestStatus.success(Unit))
            }

            is UseCaseResult.Error -> {
                val e = result.throwable
                val msg = "Got an error on putContactNote $e"
                Logger2.logError(msg)
                getContactNoteRequestStatus.postValue(RequestStatus.error(e))
            }
        }
    }

    /**
     * Follows the same routing as getContact: non-IOL accounts save by email, address-book
     * contacts save by id, and any other contact is created first and then flagged. With no
     * starred account it only logs, and no suggestion status is posted.
     */
    fun saveSuggestion(
        contact: OxContact,
        suggestion: Boolean,
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        val user = userRepository.getStaredAccount()
        if (user == null) {
            Logger2.logError("Unable to retrieve the current user")
            return@launch
        }
        if (!user.isIOLAccount()) {
            saveContactSuggestionNotIOL(contact.email, suggestion, user).join()
        } else {
            if (contact.isContactAll()) {
                saveContactSuggestion(contact.id, suggestion, user).join()
            } else {
                createContactAndSaveSuggestion(contact, suggestion, user).join()
            }
        }
    }

    /**
     * A null contact returns before any status is posted, so observers see no Loading. The user is
     * posted before routing, so isIOLAccount can answer once that value is delivered.
     */
    fun getContact(contact: OxContact?, resolver: ContentResolver?) = viewModelScope.launch(backgroundCoroutineContext) {
        if (contact == null) {
            return@launch
        }
        val user = userRepository.getStaredAccount()
        if (user == null) {
            Logger2.logError("Unable to retrieve the current user")
            _contact.postValue(null)
            getContactRequestStatus.postValue(RequestStatus.error(NotLoggedUserException()))
            return@launch
        }
        _user.postValue(user)
        // Routing: a non-IOL account takes the email lookup, an IOL contact with isContactAll() is
        // refetched by id, and any other IOL contact is only merged with device contacts.
        if (!user.isIOLAccount()) {
            getContactDetailsNotIOL(contact, resolver, user).join()
        } else {
            if (contact.isContactAll()) {
                getContactDetails(contact.id, resolver , user).join()
            } else {
                mergeContactWithDeviceContacts(contact, resolver).join()
            }
        }
    }
}
