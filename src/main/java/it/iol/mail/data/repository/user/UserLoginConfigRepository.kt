/*
 * Declares suspend persistence operations for per-user login configuration: reading it (null when
 * absent), inserting or updating nullable flags and migration strings, recording a change-password
 * timestamp, and deleting it.
 */
package it.iol.mail.data.repository.user

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserLoginConfig

interface UserLoginConfigRepository {
    suspend fun getConfig(user: User): UserLoginConfig?
    suspend fun insertOrUpdateConfig(
        user: User,
        legacyUser: Boolean?,
        obsoletePassword: Boolean?,
        changePassword: Boolean?,
        twoStepAuth: Boolean?,
        appMigrAppself: String?,
        appMigrInfo: String?
    )
    suspend fun updateChangePasswordStatus(
        user: User,
        timestamp: Long
    )
    suspend fun deleteConfig(user: User)
}
