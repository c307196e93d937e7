/*
 * Keeps contacts as a cache capped at about 1000 rows. Both insertOrUpdate variants first insert
 * with IGNORE and treat a -1 result as an existing contact. For that contact they refresh the
 * name, the status and last_updated with the current time. They then trim the oldest rows. The
 * count covers the whole table, across every account.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import it.iol.mail.data.source.local.database.entities.Contact

@Dao
interface ContactDao : BaseDao<Contact> {

    @Query("SELECT * FROM contact where account = :account ORDER BY position ASC")
    fun getAccountContacts(account: String): List<Contact>

    @Query("SELECT * FROM contact where account = :account AND status = :status ORDER BY position ASC")
    fun getFilteredAccountContacts(account: String, status: String): List<Contact>

    /**
     * IGNORE returns -1 when the row conflicts with an existing one; insertOrUpdate uses that
     * value to detect contacts already stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnoreStrategy(t: Contact): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnoreStrategy(t: List<Contact>): List<Long>

    /**
     * Matches only by email_address, so every row with that address is updated, whatever its
     * account.
     */
    @Query("UPDATE contact SET name= :name, last_updated=:lastUpdate, status =:status WHERE email_address = :emailAddress")
    fun updateNameAndLastUpdateAndStatus(emailAddress: String, name: String, lastUpdate: Long, status: String)

    @Query("UPDATE contact SET status =:status WHERE email_address = :emailAddress")
    fun updateStatus(emailAddress: String, status: String)

    @Query("SELECT COUNT(*) FROM contact")
    fun getContactsAmount(): Int

    /**
     * Picks the N positions with the oldest last_updated and deletes every row holding one of
     * those positions.
     */
    @Query("DELETE FROM contact WHERE position IN (SELECT DISTINCT position FROM contact ORDER BY last_updated ASC LIMIT :numberContactToDelete)")
    fun deleteOldestContacts(numberContactToDelete: Int)

    @Transaction
    fun insertOrUpdate(contact: Contact) {
        val result = insertWithIgnoreStrategy(contact)
        // A -1 means nothing was inserted, so the stored contact gets the new name and status,
        // stamped with the current time.
        if (result == -1L) {
            updateNameAndLastUpdateAndStatus(contact.emailAddress, contact.name, System.currentTimeMillis(), contact.status)
        } else if (getContactsAmount() > 1000) {
            deleteOldestContacts(1)
        }
    }

    @Transaction
    fun insertOrUpdate(contacts: List<Contact>) {
        // Try inserting all contacts
        val results = insertWithIgnoreStrategy(contacts)

        // identify un-inserted contacts
        val lowIndexedPositions = ArrayList<Int>()
        // results lines up index by index with contacts, so each -1 index points at the contact
        // whose insert was ignored.
        results.forEachIndexed { index, result ->
            if (result == -1L) {
                lowIndexedPositions.add(index)
            }
        }

        // Update all un-inserted contacts
        if (lowIndexedPositions.isNotEmpty()) {
            lowIndexedPositions
                .map { contacts[it] }
                .forEach { contact ->
                    updateNameAndLastUpdateAndStatus(contact.emailAddress, contact.name, System.currentTimeMillis(), contact.status)
                }
        }

        // For example, 1003 rows after the batch gives diff 3 and deletes the three oldest; 1000
        // or fewer deletes nothing.
        val diff = getContactsAmount() - 1000
        if (diff > 0) {
            deleteOldestContacts(diff)
        }
    }
}
