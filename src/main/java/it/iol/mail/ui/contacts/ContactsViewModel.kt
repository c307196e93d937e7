/*
 * Loads the contacts of the starred account on the IO dispatcher and publishes them as two
 * streams: a one-shot request status and a list of recipients. getContacts posts loading first,
 * then collects the repository flow. Each emission may update the list, the status, both or
 * neither.
 */
package it.iol.mail.ui.contacts

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melletix.k9.mail.Address
import app.attachment.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import it.iol.mail.data.repository.iolcontact.IOLContactRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.widget.RecipientSelectView

class ContactsViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val iolContactRepository: IOLContactRepository
) : BaseViewModel(application) {

    val getContactsRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()

    private val _contactsList = MutableLiveData<List<RecipientSelectView.Recipient>>()
    val contactsList: LiveData<List<RecipientSelectView.Recipient>> = _contactsList

    /**
     * Keeps only contacts flagged as suggestions that have a non-blank email. Each is wrapped in a
     * Recipient whose Address holds that email and display name, and the source contact is
     * attached for later use. postValue is required because this runs on an IO thread.
     */
    private fun updateContactList(contacts: List<OxContact>) {
        _contactsList.postValue(contacts.filter { it.suggestion && !it.email.isNullOrBlank() }.map { contact ->
            val recipient = RecipientSelectView.Recipient(Address(contact.email, contact.displayName, true), null)
            recipient.oxContact = contact
            recipient
        })
    }

    fun getContacts(contentResolver: ContentResolver) {

        getContactsRequestStatus.postValue(RequestStatus.loading())

        // Coroutine scope bound to this view model
        viewModelScope.launch(Dispatchers.IO) {

            // With no starred account the coroutine ends here, so the last status observers see is
            // the loading posted above.
            val userIdentifier = userRepository.getStaredAccount() ?: return@launch

            iolContactRepository.getContacts(userIdentifier, contentResolver).collect { result ->

                result.contacts?.apply { updateContactList(this) }

                result.requestStatusResult?.apply {
                    getContactsRequestStatus.postValue(this)
                }
            }
        }
    }

}
