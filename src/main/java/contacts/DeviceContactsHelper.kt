package contacts

import android.content.ContentResolver
import app.analytics.ContactsReader
import it.iol.mail.domain.OxContact

/**
 * Joins the device's address book to a contact list.
 */
object DeviceContactsHelper {
    /**
     * Returns [contacts] followed by the device contacts whose email (case ignored) is not in it
     * yet; a contact in [contacts] without a phone takes the phone of its device twin.
     */
    fun mergeWithDeviceContacts(resolver: ContentResolver, contacts: List<OxContact>): MutableList<OxContact> {
        val result = contacts.toMutableList()
        val byEmail = contacts.associateBy { it.email.lowercase() }
        ContactsReader.readDeviceContacts(resolver).forEach { device ->
            val known = byEmail[device.email.lowercase()]
            if (known == null) {
                result.add(device)
            } else if (known.phone.isNullOrBlank()) {
                known.phone = device.phone
            }
        }
        return result
    }
}
