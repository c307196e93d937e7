/*
 * Reads the device address book through one ContactsContract.Data query and returns it as
 * OxContact entries. Phone, email and name rows arrive separately, so they are merged into
 * ContactEntry objects matched by contact id, and each contact yields at most one entry. Those
 * entries become OxContacts tagged PHONE, and any without a non-blank email are dropped. An empty
 * or missing cursor gives an empty list.
 */
package app.analytics

import android.content.ContentResolver
import android.provider.ContactsContract
import it.iol.mail.domain.OxContact

object ContactsReader {

    /**
     * The caller must hold the READ_CONTACTS permission that the ContactsContract query requires.
     */
    fun readDeviceContacts(contentResolver: ContentResolver): ArrayList<OxContact> {
        val contactEntries = mutableListOf<ContactEntry>()
        val contacts = ArrayList<OxContact>()

        val columns = arrayOf(
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
            ContactsContract.CommonDataKinds.Email.DATA,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.Contacts.Data.MIMETYPE,
        )

        val projection = columns
        // Limits rows to phone, email and structured-name data; the three placeholders take
        // selectionArgs in order.
        val selection = "${ContactsContract.Data.MIMETYPE} in (?, ?, ?)"
        val selectionArgs = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
        )
        // Entries are appended when a contact id is first seen, so this sort order sets the order
        // of the returned list.
        val sort = ContactsContract.Data.SORT_KEY_PRIMARY

        // ContentResolver.query may return null, in which case no entries are built and an empty
        // list comes back.
        val cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, sort)

        cursor?.let {
            if (it.count > 0) {
                while (cursor.moveToNext()) {
                    // Phone.DATA, Phone.NUMBER and Email.DATA all name the same generic data
                    // column, so the lookups below find it in the projection.
                    val mimetype = it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.Data.MIMETYPE))
                    val contactId = it.getString(it.getColumnIndexOrThrow(ContactsContract.Data.CONTACT_ID))

                    when (mimetype) {
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                            // When the contact already has an entry, this phone replaces any
                            // earlier one, so only the last phone row read is kept.
                            val entry = contactEntries.find { it.contactId == contactId }
                            if (entry != null) {
                                entry.phone= it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DATA))
                            } else {
                                val phoneNumber = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DATA))
                                contactEntries.add(
                                    ContactEntry(contactId, phone = phoneNumber))
                            }
                        }

                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                            // Same merge rule as phones: the last email row read for a contact
                            // wins.
                            val entry = contactEntries.find { it.contactId == contactId }
                            if (entry != null) {
                                entry.email = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA))
                            } else {
                                val email = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA))
                                contactEntries.add(
                                    ContactEntry(contactId, email = email))
                            }
                        }

                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                            val entry = contactEntries.find { it.contactId == contactId }
                            // Given and family names are replaced together, so a name row with no
                            // family name sets lastName to null.
                            if (entry != null) {
                                entry.firstName = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))
                                entry.lastName = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))
                            } else {
                                val firstName = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))
                                val lastName = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))
                                contactEntries.add(
                                    ContactEntry(contactId, firstName = firstName, lastName = lastName)
                                )
                            }
                        }

                        else -> Unit
                    }
                }
            }
            // Closed inside let, so a null cursor never reaches close.
            it.close()
        }

        // A missing first name or email becomes an empty string; lastName and phone stay null when
        // absent.
        contactEntries.forEach {
            contacts.add(OxContact(
                it.firstName ?: "",
                it.lastName,
                it.email ?: "",
                null,
                it.phone,
                OxContact.ContactSource.PHONE
            ))
        }

        // Drops contacts whose email is empty or whitespace, so a contact with only a phone row
        // never appears; returns a new ArrayList.
        return ArrayList(contacts.filter { it.email.isNotBlank() })
    }

}
