package app.analytics

/**
 * One device contact while ContactsReader gathers its data rows (name, email and phone come in
 * separate rows with the same CONTACT_ID).
 */
data class ContactEntry(
    val contactId: String,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phone: String? = null
)
