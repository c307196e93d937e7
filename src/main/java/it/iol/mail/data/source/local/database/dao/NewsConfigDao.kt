/*
 * Stores per-user news configuration rows in newsConfigs and reads them by user, from other users
 * or as the newest row overall. All calls are suspend functions, so Room runs them off the
 * caller's thread.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import it.iol.mail.data.source.local.database.entities.NewsConfig

@Dao
interface NewsConfigDao {

    /**
     * REPLACE deletes a row that conflicts with the new one and inserts the new one; the new rowid
     * is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(newsConfig: NewsConfig): Long

    /**
     * The most recently updated entry of another user, or null when no other user has one.
     */
    @Query("SELECT * FROM newsConfigs WHERE userId != :userId ORDER BY lastUpdated DESC LIMIT 1")
    suspend fun getDefaultEntryForUser(userId: Long): NewsConfig?

    @Query("SELECT * FROM newsConfigs WHERE userId = :userId ORDER BY id DESC LIMIT 1")
    suspend fun getUserConfig(userId: Long): NewsConfig?

    @Query("SELECT * FROM newsConfigs ORDER BY id DESC LIMIT 1")
    suspend fun getMostRecentEntry(): NewsConfig?

    @Delete
    suspend fun delete(newsConfig: NewsConfig)

    /**
     * Matches the row by primary key; REPLACE handles constraint conflicts during the update.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(t: NewsConfig)
}
