package it.iol.mail.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Patterns
import app.attachment.RecipientClickListener
import com.melletix.k9.mail.Address
import it.iol.mail.data.repository.contacts.ContactsMultiSourceRepository
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.mailnew.adapter.RecipientAdapter
import it.iol.mail.ui.widget.tokencompletetextview.TokenCompleteTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * The recipients field of compose and of the mail filters: each recipient is a token, and the
 * typed text is looked up in the contacts repository (recent and address book contacts of the
 * current account), whose results fill the drop-down. Removing a suggestion from the drop-down
 * stops the repository offering it again.
 */
class RecipientSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.autoCompleteTextViewStyle,
) : TokenCompleteTextView<RecipientSelectView.Recipient>(context, attrs, defStyleAttr),
    RecipientClickListener,
    RecipientAdapter.OnRecipientRemovalListener {

    private val scope = MainScope()
    private val recipientAdapter = RecipientAdapter(context, this, this, scope)
    private var contactsRepository: ContactsMultiSourceRepository? = null
    private var currentUserEmail: String = ""
    private var filterJob: Job? = null

    init {
        setAdapter(recipientAdapter)
    }

    val addresses: Array<Address>
        get() = objects.map { it.address }.toTypedArray()

    fun setCurrentUserEmail(email: String) {
        currentUserEmail = email
    }

    fun setContactsMultiSourceRepository(repository: ContactsMultiSourceRepository) {
        contactsRepository = repository
    }

    /** Turns the text typed after the last recipient into a recipient, as leaving the field does. */
    fun tryPerformCompletion() = performCollapse(false)

    fun setContacsImageBuilder(contactImageBuilder: app.attachment.ContactImageLoader) {
        recipientAdapter.setContacsImageBuilder(contactImageBuilder)
    }

    fun addRecipients(vararg recipients: Recipient) {
        recipients.forEach { addObjectSync(it) }
    }

    fun onResume() {
        // Suggestions are looked up again on the next key.
    }

    fun onPause() {
        filterJob?.cancel()
        dismissDropDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.coroutineContext.cancelChildren()
    }

    /** Free text becomes a recipient even when it is no valid address, so that compose can flag it. */
    override fun defaultObject(completionText: String): Recipient {
        val parsed = Address.parse(completionText)
        return Recipient(parsed.firstOrNull() ?: Address(completionText, null, false))
    }

    // Commas separate tokens, so they are kept out of a token's text.
    override fun tokenToString(token: Recipient): CharSequence = token.displayNameOrAddress.replace(',', ' ')

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        val repository = contactsRepository ?: return
        val query = currentCompletionText()
        filterJob?.cancel()
        if (query.isBlank()) return
        filterJob = scope.launch {
            val items = repository.getRecentContacts(query, currentUserEmail, true)
            post(RecipientFilterRunnable(this@RecipientSelectView, ArrayList(items)))
        }
    }

    override fun onRecipientClick(recipient: Recipient) {
        dismissDropDown()
        clearCompletionText()
        addObjectSync(recipient)
    }

    override fun onRecipientRemoval(recipient: Recipient) {
        val repository = contactsRepository ?: return
        scope.launch { repository.disableContact(recipient, currentUserEmail) }
    }

    /**
     * A recipient: its address, and where it was found (address book contact, recent mail, OX
     * contact).
     */
    class Recipient(
        var address: Address,
        val isRecent: Boolean = false,
        var oxContact: OxContact? = null,
    ) : Serializable {
        var contactId: Long? = null
            private set
        var contactLookupKey: String? = null
            private set
        var timesContacted: Int = 0
            private set
        var sortKey: String? = null
            private set
        var isFromSmartphoneContacts: Boolean? = null
        var starred: Boolean = false

        @Transient
        private var photoThumbnailUri: Uri? = null

        constructor(address: Address, oxContact: OxContact?) : this(address, false, oxContact)

        constructor(
            name: String?,
            email: String,
            addressLabel: String?,
            contactId: Long,
            lookupKey: String?,
            timesContacted: Int,
            sortKey: String?,
            isRecent: Boolean,
            fromContacts: Boolean,
        ) : this(Address(email, name), isRecent) {
            this.contactId = contactId
            this.contactLookupKey = lookupKey
            this.timesContacted = timesContacted
            this.sortKey = sortKey
            this.isFromSmartphoneContacts = fromContacts
        }

        val displayNameOrAddress: String
            get() = address.personal?.takeIf { it.isNotBlank() } ?: address.address.orEmpty()

        val isValidEmailAddress: Boolean
            get() = !address.address.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(address.address).matches()

        fun getPhotoThumbnailUri(): Uri? = photoThumbnailUri

        fun setPhotoThumbnailUri(uri: Uri?) {
            photoThumbnailUri = uri
        }

        override fun equals(other: Any?): Boolean =
            other is Recipient && address == other.address && contactId == other.contactId

        override fun hashCode(): Int = 31 * address.hashCode() + (contactId?.hashCode() ?: 0)

        override fun toString(): String = address.toString()
    }

    companion object {
        /** Shows the looked-up recipients in the drop-down (posted by RecipientFilterRunnable). */
        @JvmStatic
        fun applyFilterResults(view: RecipientSelectView, items: List<*>) {
            view.recipientAdapter.setRecipients(items.filterIsInstance<Recipient>())
            view.recipientAdapter.setHighlight(view.currentCompletionText())
            if (items.isNotEmpty() && view.hasFocus()) {
                view.showDropDown()
            } else {
                view.dismissDropDown()
            }
        }
    }
}
