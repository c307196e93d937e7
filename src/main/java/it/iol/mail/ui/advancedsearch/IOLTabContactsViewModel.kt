/*
 * Loads the starred account's contacts for the contacts search tab and publishes them through
 * contactList, with loading and result statuses on getContactsRequestStatus. searchContacts
 * collects the repository flow on Dispatchers.IO and passes each emission to
 * skipFailedRestAPIIfCacheExist. That method drops contacts without an email, applies the query
 * and posts the list. An empty emission is ignored once a non-empty list has been posted, so
 * contacts already shown stay on screen. lastPostedContacts records each posted list because
 * postValue updates _contactList only later.
 */
package it.iol.mail.ui.advancedsearch

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.repository.iolcontact.ContactsResultData
import it.iol.mail.data.repository.iolcontact.IOLContactRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.attachment.SingleLiveEvent

class IOLTabContactsViewModel(
    private val userRepository: UserRepository,
    private val iolContactRepository: IOLContactRepository
) : IOLBaseViewModel() {

    private var _isIOLAccount: Boolean = false
    val isIOLAccount: Boolean
        get() = _isIOLAccount

    var hasContactsPermission: Boolean = true

    internal val getContactsRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()

    private val _contactList = MutableLiveData<List<OxContact>>()

    /**
     * Marked Volatile because the background collector writes it and reads it on the next
     * emission, possibly before _contactList.value reflects the pending postValue.
     */
    @Volatile
    private var lastPostedContacts: List<OxContact>? = null

    val contactList: LiveData<List<OxContact>>
        get() = _contactList

    fun getGetContactsRequestStatus() = getContactsRequestStatus

    /**
     * Loading is posted first. With no starred account nothing else is posted, so the status stays
     * at loading. contentResolver may be null and is passed on unchanged.
     */
    fun searchContacts(query: String? = null, contentResolver: ContentResolver?) = viewModelScope.launch(backgroundCoroutineContext) {
        getContactsRequestStatus.postValue(RequestStatus.loading())
        userRepository.getStaredAccount()?.let {
            // Recorded before the fetch, so isIOLAccount matches the account whose contacts are
            // being listed.
            _isIOLAccount = it.isIOLAccount()
            iolContactRepository.getContacts(it, contentResolver)
                .flowOn(Dispatchers.IO)
                .collect {
                    skipFailedRestAPIIfCacheExist(it, query)
                }
        }


    }

    fun skipFailedRestAPIIfCacheExist(
        contactsResultData: ContactsResultData,
        query: String?
    ) {
        // Example: if the last posted list had 5 contacts and an emission arrives with 0, nothing
        // is posted, not even its status. If the last posted list was itself empty, for instance
        // because a query matched nothing, an empty emission is posted normally.
        if (!(lastPostedContacts ?: _contactList.value).isNullOrEmpty() && contactsResultData.contacts.isEmpty()) {
            // POTREBBE ESSERE UN ERRORE.SKIPPIAMO IL POSTVALUE IN MODO DA NON FAR PERDERE ALL'UTENTE CONTATTI SAPPIAMOADY CON CUI LAVORARE,QUELLI NELLA CACHE
        } else {
            //Controllo per eliminare i contatti senza mail
            val updatedList = removeContactsWithoutMail(contactsResultData.contacts)
            val mList = if (query.isNullOrBlank()) updatedList
            else {
                filterByQuery(query, updatedList)

            }
            lastPostedContacts = mList
            _contactList.postValue(mList)
            // The status is posted only when the emission carries one, so emissions without a
            // status leave the current status, such as loading, in place.
            contactsResultData.requestStatusResult?.let { getContactsRequestStatus.postValue(it) }


        }
    }

    /**
     * Emails that are null, empty or only whitespace are all removed.
     */
    fun removeContactsWithoutMail(contacts: List<OxContact>): List<OxContact> {
        //Controllo per eliminare i contatti senza mail
        return contacts.filter { !it.email.isNullOrEmpty() && !it.email.isBlank() }
    }

    /**
     * Only contacts with suggestion set can match. The query is compared as a case-insensitive
     * substring of name, email or surname, so "ann" matches a name "Anna" or an email containing
     * "ANN". A null surname never matches.
     */
    fun filterByQuery(query: String, contactsSanitized: List<OxContact>): List<OxContact> {
        val filteredList = contactsSanitized.filter {
            it.suggestion
                    && (it.name.contains(query, true) // include nella lista dei risultati i contatti che contengono la parola cercata in uno qualsiasi di questi trre campi.
                    || it.email.contains(query, true)
                    || it.surname?.contains(query, true) == true)
        }
        return filteredList
    }
}
