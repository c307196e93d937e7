/*
 * Generic Room write operations that the entity DAOs extend; inserts replace a conflicting row and
 * return row ids, while update and delete match rows by primary key.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    /**
     * With REPLACE, SQLite deletes the conflicting row and inserts a new one, so the returned id
     * belongs to the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(t: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(t: List<T>): List<Long>

    @Update
    fun update(t: T)

    @Update
    fun update(modelList: List<T>)

    @Delete
    fun delete(t: T)

    @Delete
    fun delete(modelList: List<T>)

}
