/*
 * Builds recipient suggestion lists for composing mail by merging the app's own contact table with
 * the Android contacts provider. All public lookups run on the IO dispatcher and fill a result
 * list together with a map keyed by email address. The map handles duplicates: a source that runs
 * later skips any address an earlier source has already put in the map. For a query, the order is
 * the account's table, then device nicknames, then device display names and addresses, so table
 * entries win for a shared address. Device queries run only while READ_CONTACTS is granted.
 * Disabling a contact writes a DISABLED status into the app's table.
 */
package it.iol.mail.data.repository.contacts

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.AbstractCursor
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Nickname
import androidx.core.content.ContextCompat
import com.melletix.k9.mail.Address
import it.iol.mail.data.repository.contact.ContactRepository
import it.iol.mail.data.source.local.database.entities.Contact
import it.iol.mail.ui.widget.RecipientSelectView.Recipient
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactsMultiSourceRepositoryImpl(
    private val context: Context,
    val contactRepository: ContactRepository,
) : ContactsMultiSourceRepository {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Passes a fresh map and addAll mode with an empty query, so every device row with a valid
     * address is listed once and the query filter is bypassed.
     */
    override suspend fun getAllContacts() = withContext(ioDispatcher) {
        val recipients = mutableListOf<Recipient>()
        fillAllContacts(recipients, HashMap(), fromContactList = true)
        recipients
    }

    override suspend fun getRecentContacts(
        query: String,
        currentUserEmail: String,
        mustSearchInContacts: Boolean,
    ) = withContext(ioDispatcher) {
        val recipients = mutableListOf<Recipient>()
        // Shared across all three sources so that an address found by one source is not added
        // again by a later one.
        val recipientMap = mutableMapOf<String?, Recipient>()
        query?.let {
            fillContactDataFromQuery(it, recipients, recipientMap, currentUserEmail)
        }
        recipients
    }

    override suspend fun disableContact(contact: Recipient, currentUserEmail: String) =
        withContext(ioDispatcher) {
            // A null origin flag means the recipient's source is unknown, so nothing is written
            // and the call yields null.
            val isFromContact = contact.isFromSmartphoneContacts ?: return@withContext null
            if (isFromContact) {
                // A device contact may have no row in the app's table yet, so a full row is
                // written for the current account carrying the DISABLED status.
                contactRepository.insertOrUpdate(
                    Contact(
                        emailAddress = contact.address.address,
                        name = contact.address.personal,
                        account = currentUserEmail,
                        status = "DISABLED"
                    )
                )
            } else {
                // A table contact already has a row, so only its status is changed, looked up by
                // address.
                contactRepository.updateStatus(
                    contact.address.address,
                    "DISABLED"
                )
            }
            Unit
        }


    private fun fillAllContacts(
        recipients: MutableList<Recipient>,
        recipientMap: MutableMap<String?, Recipient>,
        fromContactList: Boolean = false,
    ): Boolean {
        val cr = context.contentResolver
        val uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI
        val cursor = if (hasContactPermission()) {
            // The selection drops rows whose email data column is empty.
            cr.query(uri, PROJECTION, "${Email.DATA1} NOT LIKE ''", null, SORT_ORDER)
        } else {
            null
        }

        // No permission or a null provider result both report false without touching the list or
        // the map.
        if (cursor == null) {
            return false
        }

        fillContactDataFromCursor(
            query = "",
            cursor = cursor,
            recipients = recipients,
            recipientMap = recipientMap,
            addAll = fromContactList
        )

        return true
    }

    private fun fillContactDataFromNameAndEmail(
        query: String,
        recipients: MutableList<Recipient>,
        recipientMap: MutableMap<String?, Recipient>,
        cr: ContentResolver,
    ): Boolean {
        // Wraps the query for a substring LIKE match, e.g. "ann" becomes "%ann%", and the same
        // pattern is bound to both placeholders.
        val lookup = "%$query%"
        val uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI
        val cursor = if (hasContactPermission()) {
            // Matches rows whose display name contains the text, or email rows whose address
            // contains it; the rows are filtered again in memory afterwards.
            cr.query(
                uri,
                PROJECTION,
                ContactsContract.Contacts.DISPLAY_NAME + " LIKE ? " + " OR " + "(" + Email.DATA + " LIKE ?" + " AND " + Email.MIMETYPE + " = '" + Email.CONTENT_ITEM_TYPE + "'" + ")",
                arrayOf(lookup, lookup),
                SORT_ORDER
            )
        } else {
            null
        }
        if (cursor == null) {
            return false
        }

        fillContactDataFromCursor(query, cursor, recipients, recipientMap, false)

        return true
    }

    private fun fillContactDataFromNickname(
        query: String,
        recipients: MutableList<Recipient>,
        recipientMap: MutableMap<String?, Recipient>,
        cr: ContentResolver,
    ): Boolean {
        // Set as soon as any nickname row exists, even if none of that contact's addresses end up
        // being added.
        var found = false
        val uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI
        val cursor = getNicknameCursor(query, cr)

        if (cursor == null) {
            return false
        }

        try {
            while (cursor.moveToNext()) {
                // Each nickname row names a contact, whose email rows are fetched by a second
                // query keyed on that contact id.
                val id = cursor.getString(INDEX_CONTACT_ID_FOR_NICKNAME)
                val cur = cr.query(uri, PROJECTION, Email.CONTACT_ID + " = ?", arrayOf(id), SORT_ORDER)
                // Passing the nickname makes it replace the display name for every address of that
                // contact, and the inner cursor is closed inside the called method.
                fillContactDataFromCursor(query, cur, recipients, recipientMap, cursor.getString(INDEX_NICKNAME), false)
                found = true
            }
        } finally {
            // Closed in finally so that the nickname cursor is released even if an inner query
            // throws.
            cursor.close()
        }

        return found
    }

    private fun getNicknameCursor(query: String, cr: ContentResolver): Cursor? {
        val lookup = "%$query%"
        val uri = ContactsContract.Data.CONTENT_URI
        val nicknameCursor = if (hasContactPermission()) {
            cr.query(
                uri,
                PROJECTION_NICKNAME,
                ContactsContract.CommonDataKinds.Nickname.NAME + " LIKE ? AND " +
                    ContactsContract.Data.MIMETYPE + " = ?",
                arrayOf(lookup, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE),
                null
            )
        } else EmptyCursor()
        return nicknameCursor
    }


    suspend fun fillContactDataFromQuery(
        query: String,
        recipients: MutableList<Recipient>,
        recipientMap: MutableMap<String?, Recipient>,
        currentUserEmail: String,
    ) {
        // The table runs first, so its entries, including inactive ones, claim their addresses
        // before the device sources run.
        fillContactDataFromTable(query, recipients, recipientMap, currentUserEmail)
        fillContactDataFromNickname(query, recipients, recipientMap, context.contentResolver)
        fillContactDataFromNameAndEmail(query, recipients, recipientMap, context.contentResolver)
    }

    private suspend fun fillContactDataFromTable(
        query: String,
        recipients: MutableList<Recipient>,
        recipientMap: MutableMap<String?, Recipient>,
        currentUserEmail: String,
    ) {
        contactRepository.getAccountContacts(currentUserEmail)
            .map { contact ->
                Pair(
                    contact,
                    Recipient(
                        Address(contact.emailAddress, contact.name, true),
                        false
                    ).apply { isFromSmartphoneContacts = false }
                )
            }
            .forEach { (contact, recipient) ->
                if (!recipientMap.containsKey(recipient.address.address)) {
                    // Every table address is recorded in the map, whether or not it is active or
                    // matches, so later device lookups skip it and a DISABLED row also hides that
                    // address from device results.
                    recipientMap[recipient.address.address] = recipient

                    // Locale.ROOT keeps case folding independent of the device language.
                    val queryLowerCase = query.lowercase(Locale.ROOT)
                    val address = recipient.address.address.lowercase(Locale.ROOT)
                    val name =
                        recipient.address.personal?.lowercase(Locale.ROOT)

                    // Only active contacts whose address or name matches the query are listed
                    if (contact.status == "ACTIVE" &&
                        (address.contains(queryLowerCase) || name?.contains(queryLowerCase) == true)
                    ) {
                        recipients.add(recipient)
                    }
                }
            }
    }

    private fun fillContactDataFromCursor(
        query: String,
        cursor: Cursor?,
        recipients: MutableList<Recipient>,
        recipientMap: MutableMap<String?, Recipient>,
        addAll: Boolean = false,
    ) {
        // Delegates with no nickname, so the display name from the cursor is used.
        fillContactDataFromCursor(query, cursor, recipients, recipientMap, null, addAll)
    }

    private fun fillContactDataFromCursor(
        query: String,
        cursor: Cursor?,
        recipients: MutableList<Recipient>,
        recipientMap: MutableMap<String?, Recipient>,
        nickName: String?,
        addAll: Boolean = false,
    ) {
        // A null cursor skips the loop and the close below.
        while (cursor != null && cursor.moveToNext()) {
            // A nickname, when given, replaces the cursor's display name for every row.
            val name = nickName ?: cursor.getString(INDEX_NAME)
            val email = cursor.getString(INDEX_EMAIL)
            if (email != null) {
                if (!recipientMap.containsKey(email)) {
                    val contactId = cursor.getLong(INDEX_CONTACT_ID)
                    val lookupKey = cursor.getString(INDEX_LOOKUP_KEY)
                    val primary = cursor.getString(INDEX_KEY_PRIMARY)
                    val recipient = Recipient(
                        name,
                        email,
                        null,
                        contactId,
                        lookupKey,
                        0,
                        primary,
                        false,
                        true
                    )
                    // Splits the name into words so that the query can match any single word; e.g.
                    // "Anna Rossi" with query "ros" gives ["anna", "rossi"], and "rossi" contains
                    // "ros".
                    val splitPersonal = recipient.address.personal?.lowercase(Locale.ROOT)?.split(" ")
                    val personalContainsQuery = splitPersonal?.any {
                        it.contains(query.lowercase(Locale.ROOT))
                    } ?: true

                    // A blank query never adds rows here, so getAllContacts relies on the addAll
                    // branch instead.
                    if (query.isNotBlank() && recipient.isValidEmailAddress) {
                        // Falls back to a substring match on the address, so query "gmail" still
                        // finds a contact whose name lacks it.
                        val personalOk = personalContainsQuery || recipient.address.address.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
                        if (personalOk) {
                            // The thumbnail is read only for rows that are kept.
                            recipient.setPhotoThumbnailUri(if (cursor.isNull(INDEX_PHOTO_URI)) null else Uri.parse(cursor.getString(INDEX_PHOTO_URI)))
                            recipientMap[email] = recipient
                            recipients.add(recipient)
                        }
                    }
                    if (addAll && recipient.isValidEmailAddress) {
                        recipient.setPhotoThumbnailUri(if (cursor.isNull(INDEX_PHOTO_URI)) null else Uri.parse(cursor.getString(INDEX_PHOTO_URI)))
                        recipientMap[email] = recipient
                        recipients.add(recipient)
                    }
                }
            }
        }
        // This method owns the cursor it receives and closes it, so callers must not use the
        // cursor afterwards.
        cursor?.close()
    }

    /**
     * Checked on every query, because the user can revoke the permission at runtime.
     */
    fun hasContactPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun fillRecentContacts(
        query: String,
        recipients: MutableList<Recipient>,
        recipientMap: MutableMap<String?, Recipient>,
        recentContacts: List<Recipient>,
    ): Boolean {
        var found = false
        recentContacts.forEach { recipient ->
            val queryLowerCase = query.lowercase(Locale.ROOT)
            val address = recipient.address.address
            val name =
                recipient.address.personal?.lowercase(Locale.ROOT)

            // Matches the query against the address or name, case-insensitively, and skips
            // addresses already present; returns true if at least one recipient was added.
            if (!recipientMap.containsKey(address) &&
                (address.lowercase(Locale.ROOT).contains(queryLowerCase) || name?.contains(queryLowerCase) == true)
            ) {
                recipientMap[address] = recipient
                recipients.add(recipient)
                found = true
            }
        }
        return found
    }

    /**
     * A cursor with a count of 0, so moveToNext is false from the start; the getters return fixed
     * defaults.
     */
    class EmptyCursor() : AbstractCursor() {
        override fun getCount() = 0

        override fun getColumnNames() = emptyArray<String>()

        override fun getString(column: Int) = null

        override fun getShort(column: Int) = 0.toShort()

        override fun getInt(column: Int) = 0

        override fun getLong(column: Int) = 0L

        override fun getFloat(column: Int) = 0f

        override fun getDouble(column: Int) = 0.0

        override fun isNull(column: Int) = false
    }


    companion object {
        /**
         * Positions in PROJECTION_NICKNAME.
         */
        private const val INDEX_CONTACT_ID_FOR_NICKNAME = 0
        private const val INDEX_NICKNAME = 1

        private val PROJECTION_NICKNAME= arrayOf(
            Nickname.CONTACT_ID, // 0
            Nickname.NAME // 1
        )

        /**
         * Each index must match the column's position in PROJECTION, e.g. 3 is Email.ADDRESS and 7
         * is PHOTO_THUMBNAIL_URI; reordering PROJECTION without updating these values reads the
         * wrong columns.
         */
        private const val INDEX_NAME = 1
        private const val INDEX_EMAIL = 3
        private const val INDEX_CONTACT_ID = 6
        private const val INDEX_LOOKUP_KEY = 2
        private const val INDEX_PHOTO_URI = 7
        private const val INDEX_KEY_PRIMARY = 8

        private val PROJECTION: Array<out String?> = arrayOf<String?>(
            Email._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            Email.LOOKUP_KEY,
            Email.ADDRESS,
            Email.TYPE,
            Email.LABEL,
            Email.CONTACT_ID,
            Email.PHOTO_THUMBNAIL_URI,
            Email.SORT_KEY_PRIMARY
        )

        /**
         * Sorts by the provider's sort key, then super-primary and primary addresses first within
         * a contact, with _id as the final tie-breaker.
         */
        private val SORT_ORDER =
            (Email.SORT_KEY_PRIMARY + "," + Email.IS_SUPER_PRIMARY + " DESC" + ", " + Email.IS_PRIMARY + " DESC" + ", " + "_id")

        /**
         * Orders starred recipients first, then higher contact counts first; e.g. lhs 5 and rhs 2
         * give -3, so lhs comes first.
         */
        private val RECIPIENT_COMPARATOR =
            Comparator { lhs: Recipient, rhs: Recipient ->
                if (rhs.starred != lhs.starred) {
                    return@Comparator if (rhs.starred) 1 else -1
                }

                val count = rhs.timesContacted - lhs.timesContacted
                if (count != 0) {
                    return@Comparator count
                }

                // Falls back to a case-insensitive sort key comparison, and treats the two as
                // equal if either key is missing.
                if (lhs.sortKey != null && rhs.sortKey != null) {
                    String.CASE_INSENSITIVE_ORDER.compare(lhs.sortKey, rhs.sortKey)
                } else {
                    0
                }
            }
    }
}
