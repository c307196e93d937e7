/*
 * Caches contacts per account in IOLContact. Inserts replace conflicting rows, reads filter by
 * userEmail and sort by name, and rows can be removed singly or by contact source.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import it.iol.mail.data.source.local.database.entities.IOLContact
import it.iol.mail.domain.OxContact

@Dao
interface IOLContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(t: IOLContact): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(t: List<IOLContact>): List<Long>

    @Query("SELECT * FROM IOLContact WHERE userEmail = :account ORDER BY name")
    fun getContacts(account: String): List<IOLContact>

    /**
     * LIMIT 1 returns a single contact even when several rows share this account and email.
     */
    @Query("SELECT * FROM IOLContact WHERE userEmail = :account AND email = :contactEmail ORDER BY name limit 1")
    fun getContact(account: String, contactEmail: String): IOLContact?

    @Query("UPDATE IOLContact SET isSuggestion = :isSuggestion WHERE userEmail = :userEmail AND email = :contactEmail")
    fun updateSuggestion(userEmail: String, contactEmail: String, isSuggestion: Boolean)

    /**
     * Deletes the row matching the primary key of the given contact.
     */
    @Delete
    fun deleteExpiredCacheEntry(contact: IOLContact)

    /**
     * No userEmail filter applies, so the source's contacts are removed for every account.
     */
    @Query("DELETE FROM IOLContact WHERE contactSource = :source")
    fun deleteContactsBySource(source: OxContact.ContactSource)


}
