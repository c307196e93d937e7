/*
 * Stores extra per-folder values keyed by folder and a type name, each holding a long or a string;
 * insert replaces a conflicting row.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import it.iol.mail.data.source.local.database.entities.FolderExtraValues

@Dao
interface FolderExtraValuesDao : BaseDao<FolderExtraValues> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(folderExtraValues: FolderExtraValues) : Long

    /**
     * The folderId argument is compared with the folderServerId column; returns null when no row
     * has this folder and type.
     */
    @Query("SELECT longValue FROM folderextravalues WHERE folderServerId =:folderId AND type =:name")
    fun getLongValue(folderId: Long, name: String): Long?

    @Query("SELECT stringValue FROM folderextravalues WHERE folderServerId =:folderId AND type =:name")
    fun getStringValue(folderId: Long, name: String): String?

}
