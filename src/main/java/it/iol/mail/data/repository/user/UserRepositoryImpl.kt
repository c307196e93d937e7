/*
 * Implements UserRepository by handing each call to UserDao inside withContext(ioDispatcher), so
 * callers can invoke these suspend functions from any coroutine context. Most methods pass their
 * arguments straight through. The list readers turn nullable DAO results into non-null lists, Date
 * arguments are stored as epoch milliseconds, and cookie lists lose their null entries before
 * reaching the DAO. Both deleteUser overloads also remove the user's quota through
 * DatastoreRepository, keyed by uuid, before deleting the database row. The two non-suspend Flow
 * getters return DAO flows without touching the dispatcher.
 */
package it.iol.mail.data.repository.user

import it.iol.mail.data.source.local.database.dao.UserDao
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserUnreadCount
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import java.net.HttpCookie
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState

/**
 * Every DAO call below runs on ioDispatcher, which defaults to Dispatchers.IO, so passing a
 * different dispatcher moves all of this class's database work onto it.
 */
class UserRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val userDao: UserDao,
    private val datastoreRepository: DatastoreRepository
) : UserRepository {

    /**
     * Only setStared takes this lock. Concurrent setStared calls therefore run one at a time, but
     * no other write here waits on it.
     */
    private val mutexUsers = Mutex()

    override suspend fun setStared(userId: Long, stared: Boolean) =
        withContext(ioDispatcher) {
            mutexUsers.withLock {
                userDao.setUserStared(userId)
            }
        }

    /**
     * withContext only covers obtaining the Flow object. Its emissions are produced in whatever
     * context later collects it.
     */
    override suspend fun getAllUsersUnreadCountFlow(): Flow<List<UserUnreadCount>> =
        withContext(ioDispatcher) { userDao.getAllUsersUnreadCountFlowDistinctUntilChanged() }

    override suspend fun getStaredAccount(): User? = withContext(ioDispatcher) {
        return@withContext userDao.getStaredAccount()
    }

    override suspend fun insertUser(user: User): Long = withContext(ioDispatcher) {
        return@withContext userDao.insert(user)
    }

    override suspend fun insertUsers(users: List<User>) {
        withContext(ioDispatcher) { userDao.insert(users) }
    }

    override suspend fun getAllUsers(): List<User> = withContext(ioDispatcher) {
        // Null entries from the DAO are dropped, so callers only see real rows. An empty table
        // gives an empty list.
        return@withContext userDao.getAll().filterNotNull()
    }

    override suspend fun getAllActiveUsers(): List<User> = withContext(ioDispatcher) {
        return@withContext userDao.getAllActive().filterNotNull()
    }

    override suspend fun getAllUsersSortByStared(): List<User> = withContext(ioDispatcher) {
        return@withContext userDao.getAllUsersSortByStared().filterNotNull()
    }

    override suspend fun getAllUsersSortByStaredFlow(): Flow<List<User>> =
        withContext(ioDispatcher) {
            // orEmpty turns a null emission into an empty list before nulls are filtered, so every
            // emission is a non-null list. For example, an emission of [u1, null] becomes [u1].
            return@withContext userDao.getAllUsersSortByStaredFlow().map { it.orEmpty().filterNotNull() }
        }

    override suspend fun update(user: User) {
        withContext(ioDispatcher) {
            userDao.update(user)
        }
    }

    override suspend fun updateThemeUser(userId: Long, themeColor: Int) {
        withContext(ioDispatcher) {
            userDao.updateThemeUser(userId, themeColor)
        }
    }

    override suspend fun updateShowSnippetUser(userId: Long, value: Boolean) {
        withContext(ioDispatcher) {
            userDao.updateShowSnippetUser(userId, value)
        }
    }

    override suspend fun updateShowAvatarUser(userId: Long, value: Boolean) {
        withContext(ioDispatcher) {
            userDao.updateShowAvatarUser(userId, value)
        }
    }

    override suspend fun updateAllNotificationUserPolling(enabled: Boolean) {
        withContext(ioDispatcher) {
            userDao.updateAllNotificationUserPolling(enabled)
        }
    }

    override suspend fun updateAllShortcutsSx(userId: Long, value: Int) {
        withContext(ioDispatcher) {
            userDao.updateAllShortcutsSx(userId, value)
        }
    }

    override suspend fun updateAllShortcutsDx(userId: Long, value: Int) {
        withContext(ioDispatcher) {
            userDao.updateAllShortcutsDx(userId, value)
        }
    }

    override suspend fun setName(userId: Long, displayName: String) = withContext(ioDispatcher) {
        userDao.setName(userId, displayName)
    }

    override suspend fun setSignature(userId: Long, signature: String) = withContext(ioDispatcher) {
        userDao.setSignature(userId, signature)
    }

    override suspend fun clearInvalidUser() = withContext(ioDispatcher) {
        userDao.clearInvalidUser()
    }

    override suspend fun updateLastPollingTime(id: Long, newPollingTime: Long) {
        withContext(ioDispatcher) { userDao.updateLastPollingTime(id, newPollingTime) }
    }

    override suspend fun setLastFolderListRefreshTime(id: Long, newTime: Long) {
        withContext(ioDispatcher) { userDao.setLastFolderListRefreshTime(id, newTime) }
    }

    override suspend fun setContactsLastUpdate(id: Long, newTime: Long) {
        withContext(ioDispatcher) { userDao.setContactsLastUpdate(id, newTime) }
    }

    /**
     * The return type is whatever the DAO query returns. It is inferred, not declared here.
     */
    override suspend fun getContactsLastUpdate(id: Long) = withContext(ioDispatcher) {
        userDao.getContactsLastUpdate(id)
    }

    override suspend fun findUserByEmail(accountId: String) = withContext(ioDispatcher) {
        userDao.findUserByEmail(accountId)
    }

    override suspend fun setLastCollectedContactPostTimestamp(userId: Long, timestamp: Date) {
        withContext(ioDispatcher) {
            // Date.time is milliseconds since the epoch, so a Date one second after the epoch is
            // stored as 1000.
            userDao.setLastCollectedContactPostTimestamp(userId, timestamp.time)
        }
    }

    override suspend fun setImapCollectedContactTimestamp(userId: Long, timestamp: Date) {
        withContext(ioDispatcher) {
            userDao.setImapCollectedContactTimestamp(userId, timestamp.time)
        }
    }

    override suspend fun getAllActiveUserIds(): List<Long> {
        // A null result from the DAO becomes an empty list, and null ids inside it are removed.
        return withContext(ioDispatcher) { userDao.getAllActiveUserIds().orEmpty().filterNotNull() }
    }

    override suspend fun updateSyncModeUser(userId: Long, syncMode: User.NotificationMode) {
        withContext(ioDispatcher) {
            userDao.updateSyncModeUser(userId, syncMode)
        }
    }

    override suspend fun getThreadEnable(userId: Long): Boolean {
        return withContext(ioDispatcher) { userDao.getThreadEnable(userId) }
    }

    /**
     * The same value is written for every id in userIds. An empty list leaves the write to the
     * DAO's handling of an empty id set.
     */
    override suspend fun updateThreadEnabledForAllUsers(value: Boolean, userIds: List<Long>) {
        withContext(ioDispatcher) { userDao.updateThreadEnabledForAllUsers(value, userIds) }
    }

    override suspend fun updateThreadEnabledUser(userId: Long, value: Boolean) {
        withContext(ioDispatcher) { userDao.updateThreadEnabledUser(userId, value) }
    }

    /**
     * This function is not suspend and uses no dispatcher. The map step runs wherever the flow is
     * collected.
     */
    override fun getAllUsersFlow(): Flow<List<User>> {
        return userDao.getAllUsersFlow().map { it.orEmpty().filterNotNull() }
    }

    override suspend fun getUserFromEmail(email: String): User? {
        return withContext(ioDispatcher) { userDao.getUserFromEmail(email) }
    }

    override suspend fun getAvatarUserById(id: Long): String? {
        return withContext(ioDispatcher) { userDao.getAvatarUserById((id)) }
    }

    override suspend fun updateAvatarUser(userId: Long, avatar: String) {
        withContext(ioDispatcher) { userDao.updateAvatarUser(userId, avatar) }
    }

    override suspend fun updateAuthState(id: Long, authState: AuthState) {
        withContext(ioDispatcher) { userDao.updateAuthState(id, authState) }
    }

    /**
     * This overload is keyed by username, not by numeric id.
     */
    override suspend fun updatePassword(username: String, password: String) {
        withContext(ioDispatcher) {
            userDao.updatePassword(username, password)
        }
    }

    /**
     * The quota entry is removed before the row. If userDao.delete then throws, the quota is
     * already gone, because nothing wraps the two steps in a single transaction.
     */
    override suspend fun deleteUser(uuid: String) {
        withContext(ioDispatcher) {
            datastoreRepository.deleteUserQuota(uuid)
            userDao.delete(uuid)
        }
    }

    override suspend fun deleteUser(id: Long) {
        withContext(ioDispatcher) {
            // The row is loaded first because the quota is keyed by uuid while this overload only
            // has the id. The nested withContext uses the same dispatcher, so it needs no second
            // thread switch.
            val user = getUser(id)
            user?.let {
                datastoreRepository.deleteUserQuota(user.uuid)
            }
            // The delete still runs when no user was found. An unknown id therefore skips the
            // quota cleanup but still issues the DAO delete.
            userDao.delete(id)
        }
    }

    override suspend fun getUser(userId: Long): User? {
        return withContext(ioDispatcher) {
            userDao.getUser(userId)
        }
    }

    override suspend fun getUser(uuid: String): User? {
        return withContext(ioDispatcher) {
            userDao.getUser(uuid)
        }
    }

    override suspend fun disableShortcutSx(userId: Long, value: Int) {
        withContext(ioDispatcher) { userDao.disableShortcutSx(userId, value) }
    }

    override suspend fun disableShortcutDx(userId: Long, value: Int) {
        withContext(ioDispatcher) { userDao.disableShortcutDx(userId, value) }
    }

    override suspend fun enableShortcutSx(userId: Long) {
        withContext(ioDispatcher) { userDao.enableShortcutSx(userId) }
    }

    override suspend fun enableShortcutDx(userId: Long) {
        withContext(ioDispatcher) { userDao.enableShortcutDx(userId) }
    }

    /**
     * The DAO flow is returned as is, and it can emit null when there is no starred account.
     */
    override fun getStaredAccountFlow(): Flow<User?> {
        return userDao.getStaredAccountFlow()
    }

    override suspend fun updateLoginCheckData(
        userId: Long,
        lastTimestampLoginCheck: Long?,
        ttl: Long?,
        cookies: List<HttpCookie>,
        inactiveReason: Int?,
        blockMinutes: Int?,
        premium: Boolean,
        iolName: String,
        ttlErrorCheck: Long?,
        lastTimestampErrorLoginCheck: Long?
    ) {
        withContext(ioDispatcher) {

            // This update always runs and writes the login-check timestamp, ttl, cookies, inactive
            // reason, block minutes, premium flag and name in one DAO call.
            userDao.updateLoginCheckData(userId,lastTimestampLoginCheck,ttl,cookies,inactiveReason, blockMinutes, premium, iolName)

            // The error-check fields are written only when at least one of them is non-null. If
            // both are null, the stored error data is left as it was. With ttlErrorCheck = 60 and
            // lastTimestampErrorLoginCheck = null, the second update still runs and writes the
            // null timestamp. inactiveReason is passed again in that call.
            if (ttlErrorCheck != null || lastTimestampErrorLoginCheck != null) {
                userDao.updateLoginCheckError(userId, inactiveReason, lastTimestampErrorLoginCheck, ttlErrorCheck)
            }

        }
    }

    override suspend fun updateNotificationUser(userId: Long, value: Boolean) {
        withContext(ioDispatcher) { userDao.updateNotificationUser(userId, value) }
    }

    /**
     * This overload identifies the account by uuid. The one at the end of the class uses the
     * numeric id.
     */
    override suspend fun setAccountInactive(userUuid: String, inactive: Boolean) {
        withContext(ioDispatcher) {userDao.setAccountInactive(userUuid, inactive)}
    }

    override suspend fun setInactiveReasonUser(userId: Long, errorCode: Int) {
        withContext(ioDispatcher) { userDao.setInactiveReasonUser(userId,errorCode) }
    }

    override suspend fun updateAppSuiteCookies(userId: Long, cookies: List<HttpCookie?>) {
        // Null cookies are removed first, so [c1, null, c2] reaches the DAO as [c1, c2]. A list
        // holding only nulls becomes an empty list, which is still passed on.
        withContext(ioDispatcher) {userDao.updateAppSuiteCookies(userId, cookies.filterNotNull())}
    }

    override suspend fun updateLoginCheckCookies(userId: Long, cookies: List<HttpCookie?>) {
        // The same null filtering as updateAppSuiteCookies applies, but here it feeds the
        // login-check cookie column.
        withContext(ioDispatcher) {userDao.updateLoginCheckCookies(userId, cookies.filterNotNull())}
    }

    override suspend fun setLastCodeErrorCheck(userId: Long, errorCode: Int) {
        withContext(ioDispatcher) {userDao.setLastCodeErrorCheck(userId, errorCode)}
    }

    override suspend fun setLoginCheckCode(userId: Long, code: Int) {
        withContext(ioDispatcher) { userDao.setLastCodeErrorCheck(userId, code) }
    }

    override suspend fun resetPassword(userId: Long) {
        // The named argument binds userId to the DAO parameter called id.
        withContext(ioDispatcher) {userDao.resetPassword(id = userId)}
    }

    override suspend fun setAccountInactive(userId: Long, inactive: Boolean) {
        withContext(ioDispatcher) { userDao.setAccountInactive(userId, inactive) }
    }

}
