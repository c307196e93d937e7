/*
 * Stores a login-configuration row for each user through the DAO, and always switches to the
 * injected dispatcher before any DAO call. Each write method first looks up the row by user.id. It
 * then either changes that row and updates it, or builds a new row and inserts it, so callers
 * never need to know whether a row already exists.
 */
package it.iol.mail.data.repository.user

import it.iol.mail.data.source.local.database.dao.UserLoginConfigDao
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserLoginConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ioDispatcher defaults to Dispatchers.IO, and another dispatcher can be passed in so the DAO
 * calls run on a thread pool the caller chooses.
 */
class UserLoginConfigRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val userLoginConfigDao: UserLoginConfigDao,
) : UserLoginConfigRepository {

    /**
     * The row is looked up first because the DAO delete takes the entity itself; if the user has
     * no row, nothing happens.
     */
    override suspend fun deleteConfig(user: User) = withContext(ioDispatcher) {
        val config = userLoginConfigDao.getUserConfig(user.id)
        if (config != null) {
            userLoginConfigDao.delete(config)
        }
    }

    override suspend fun getConfig(user: User): UserLoginConfig? =
        withContext(ioDispatcher) {
            userLoginConfigDao.getUserConfig(user.id)
        }

    override suspend fun insertOrUpdateConfig(
        user: User,
        legacyUser: Boolean?,
        obsoletePassword: Boolean?,
        changePassword: Boolean?,
        twoStepAuth: Boolean?,
        appMigrAppself: String?,
        appMigrInfo: String?,
    ) {
        withContext(ioDispatcher) {
            val config = userLoginConfigDao.getUserConfig(user.id)
            if (config != null) {
                // All six fields are overwritten, null included, so passing null for an argument
                // clears the stored value instead of keeping it.
                config.apply {
                    this.legacyUser = legacyUser
                    this.obsoletePassword = obsoletePassword
                    this.changePassword = changePassword
                    this.twoStepAuth = twoStepAuth
                    this.appMigrAppself = appMigrAppself
                    this.appMigrInfo = appMigrInfo
                }
                userLoginConfigDao.update(config)
            } else {
                // Fields that are not passed here, such as changePasswordTimestamp, take the
                // entity's constructor defaults.
                val newConfig = UserLoginConfig(
                    userid = user.id,
                    legacyUser = legacyUser,
                    obsoletePassword = obsoletePassword,
                    changePassword = changePassword,
                    twoStepAuth = twoStepAuth,
                    appMigrAppself = appMigrAppself,
                    appMigrInfo = appMigrInfo,
                )
                userLoginConfigDao.insert(newConfig)
            }
        }
    }

    /**
     * Changes only changePasswordTimestamp: an existing row keeps its other flags, and a missing
     * row is created with just userid and the timestamp.
     */
    override suspend fun updateChangePasswordStatus(user: User, timestamp: Long) {
        withContext(ioDispatcher) {
            val config = userLoginConfigDao.getUserConfig(user.id)
            if (config != null) {
                config.changePasswordTimestamp = timestamp
                userLoginConfigDao.update(config)
            } else {
                val newConfig = UserLoginConfig(
                    userid = user.id,
                    changePasswordTimestamp = timestamp,
                )
                userLoginConfigDao.insert(newConfig)
            }
        }
    }
}
