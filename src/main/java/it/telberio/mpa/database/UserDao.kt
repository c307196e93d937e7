/*
 * Room DAO for UserModel, with a blocking lookup by email and a suspending insert.
 */
package it.telberio.mpa.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import it.telberio.mpa.model.UserModel

@Dao
interface UserDao {

    @Query("")
    fun findByEmail(email: String): UserModel?

    @Insert
    suspend fun insert(userModel: UserModel)
}
