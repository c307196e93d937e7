/*
 * Loads the contacts of the starred account and exposes them as LiveData, together with a request
 * status. getContacts posts a loading status straight away, then continues on a background
 * coroutine. There it reads the starred account, records whether the IOL account header applies,
 * and collects the repository flow on the IO dispatcher. Each emission goes through
 * skipFailedRestAPIIfCacheExist, which drops contacts without an email before posting the list and
 * the status. hasContactsPermission must be set before getContacts is called, because it decides
 * whether the device resolver reaches the repository.
 */
package it.iol.mail.ui.contacts

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import it.iol.mail.data.repository.iolcontact.ContactsResultData
import it.iol.mail.data.repository.iolcontact.IOLContactRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class IOLContactsViewModel(
    private val userRepository: UserRepository,
    private val iolContactRepository: IOLContactRepository
) : IOLBaseViewModel() {

    val getContactsRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()
    var isConnected: Boolean = true
    var hasContactsPermission: Boolean = true
    /**
     * This is a plain field written from the coroutine, so nothing is notified when it changes.
     * Readers see the new value only after a load has passed this point.
     */
    private var _showIolAccountHeader = false
    val showIolAccountHeader: Boolean
        get() = _showIolAccountHeader

    private val _contactList = MutableLiveData<List<OxContact>>()
    val contactList: LiveData<List<OxContact>> = _contactList

    fun getContacts(contentResolver: ContentResolver): Job {
        getContactsRequestStatus.postValue(RequestStatus.loading())

        return viewModelScope.launch(backgroundCoroutineContext) {
            // With no starred account, the coroutine ends here, and no list or status is posted
            // after the loading one.
            val staredAccount = userRepository.getStaredAccount() ?: return@launch
            _showIolAccountHeader = staredAccount.isIOLAccount()

            iolContactRepository.getContacts(
                currentUser = staredAccount,
                resolver = if (hasContactsPermission) contentResolver else null
            ).flowOn(Dispatchers.IO)
                .collect {
                    skipFailedRestAPIIfCacheExist(it)
                }
        }
    }

    /**
     * Both empty and whitespace-only emails are removed. For example, contacts with "" or "  " as
     * email are dropped, and one with a real address is kept.
     */
    fun removeContactsWithoutMail(contacts: List<OxContact>): List<OxContact> =
        contacts.filter { it.email.isNotEmpty() && it.email.isNotBlank() }

    // An empty remote result does not replace a list that is already shown
    fun skipFailedRestAPIIfCacheExist(result: ContactsResultData){
        // Example: three contacts are already shown and the result has an empty list, so the whole
        // result is skipped, status included. If the result's contacts are null, the else branch
        // runs, the list stays as it is, and only the status is posted.
        if(!_contactList.value.isNullOrEmpty() && result.contacts?.isEmpty() == true)
            Timber.i("Cache already exist, skip RestApi failed response")
        else {
            Timber.i("getContacts - Update List")
            result.contacts?.let { _contactList.postValue(removeContactsWithoutMail(it)) }
            result.requestStatusResult?.let { getContactsRequestStatus.postValue(it) }
        }
    }

}
