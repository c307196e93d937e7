/*
 * Caches contact image information keyed by email address in images_store; insert replaces an
 * existing conflicting entry.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import it.iol.mail.data.source.local.database.entities.IOLContactImageCache

@Dao
interface IOLContactImageCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(imageCacheInfo: IOLContactImageCache): Long

    /**
     * Returns null when nothing is cached for the address.
     */
    @Query("SELECT * FROM images_store WHERE emailAddress = :emailAddress")
    suspend fun get(emailAddress: String): IOLContactImageCache?
}
