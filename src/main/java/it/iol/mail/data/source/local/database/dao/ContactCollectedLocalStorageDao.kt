package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import it.iol.mail.data.source.local.database.entities.ContactCollectedLocal

/**
 * Local repository for collected contact caching
 */
@Dao
interface ContactCollectedLocalStorageDao {

    /**
     * Return all cached contacts for the current user
     */
    @Query("Select * FROM CollectedContacts WHERE userId = :userId ORDER BY lastUsed DESC")
    suspend fun getAll(userId: Long): List<ContactCollectedLocal>

    /**
     * Get collected contacts of limited size
     */
    @Query("Select * FROM CollectedContacts WHERE userId = :userId ORDER BY lastUsed DESC LIMIT :limit")
    suspend fun getAllWithLimit(userId: Long, limit: Int): List<ContactCollectedLocal>

    /**
     * Insert a new contact in the database.
     * If the contact is already present, it gets replaced
     * @param contactCollectedLocal
     * @return The ROWID of the new row or -1 if error occurred
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContact(contactCollectedLocal: ContactCollectedLocal): Long

    /**
     * Check if a contact represented by the provided email already exists in the cache.
     * @param emailAddress provided contact email
     * @param userId current user id
     * @return true if the contact already exists, false otherwise
     */
    @Query("SELECT EXISTS (SELECT 1 FROM CollectedContacts WHERE userId = :userId AND email = :emailAddress)")
    suspend fun exists(userId: Long, emailAddress: String): Boolean

    /**
     * Only the address cached for this userId is removed; the same address cached for another user
     * is kept. Deleting an address that is not cached changes nothing.
     */
    @Query("DELETE FROM CollectedContacts WHERE userId = :userId AND email = :emailAddress")
    suspend fun delete(userId: Long, emailAddress: String)
}
