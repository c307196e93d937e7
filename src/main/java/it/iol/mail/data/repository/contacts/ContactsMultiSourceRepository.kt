package it.iol.mail.data.repository.contacts

import it.iol.mail.ui.widget.RecipientSelectView.Recipient

interface ContactsMultiSourceRepository {
    suspend fun getAllContacts(): List<Recipient>
    suspend fun getRecentContacts(
        query: String,
        currentUserEmail: String,
        mustSearchInContacts: Boolean,
    ): List<Recipient>

    /**
     * Stops the contact being offered as a suggestion for the account with currentUserEmail; null
     * when the contact's origin is unknown and nothing was changed.
     */
    suspend fun disableContact(contact: Recipient, currentUserEmail: String): Unit?
}
