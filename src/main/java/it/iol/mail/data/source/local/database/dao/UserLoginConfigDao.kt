/*
 * Gives suspend Room access to UserLoginConfig rows: insert, update and delete act on whole
 * entities by primary key, and getUserConfig returns one user's config, or null.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import it.iol.mail.data.source.local.database.entities.UserLoginConfig

@Dao
interface UserLoginConfigDao {
    @Insert
    suspend fun insert(userConfig: UserLoginConfig): Long

    @Update
    suspend fun update(t: UserLoginConfig)

    @Delete
    suspend fun delete(userConfig: UserLoginConfig)

    @Query("SELECT * FROM UserLoginConfig WHERE user_id = :userId")
    suspend fun getUserConfig(userId: Long): UserLoginConfig?
}
