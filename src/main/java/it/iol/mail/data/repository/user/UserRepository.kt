/*
 * Declares the operations for reading and changing stored User accounts, found by numeric id,
 * uuid, email or username, along with per-account settings, login-check state, cookies and sync
 * times. Most members are suspend functions, so callers need a coroutine, while the Flow getters
 * return streams of users. Lookups that return User? give null when no account matches. Several
 * operations come as an id and a uuid overload.
 */
package it.iol.mail.data.repository.user

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserUnreadCount
import kotlinx.coroutines.flow.Flow
import net.openid.appauth.AuthState
import java.net.HttpCookie
import java.util.Date

interface UserRepository {

    suspend fun setLastFolderListRefreshTime(id: Long, newTime: Long)

    suspend fun getUser(userId: Long): User?

    suspend fun getUser(uuid: String): User?

    suspend fun getAllUsers(): List<User>

    /**
     * This is not suspend, unlike getAllUsersUnreadCountFlow and getAllUsersSortByStaredFlow, so
     * it can be called outside a coroutine; only collecting the Flow needs one.
     */
    fun getAllUsersFlow(): Flow<List<User>>

    suspend fun getAllUsersUnreadCountFlow(): Flow<List<UserUnreadCount>>

    suspend fun getAllUsersSortByStared(): List<User>

    suspend fun getAllUsersSortByStaredFlow(): Flow<List<User>>

    suspend fun update(user: User)

    suspend fun setStared(userId: Long, stared: Boolean)

    suspend fun insertUser(user: User): Long

    suspend fun insertUsers(users: List<User>)

    suspend fun updateSyncModeUser(userId: Long, syncMode: User.NotificationMode)

    /**
     * Deletion, like getUser and setAccountInactive, has a Long id overload and a String uuid
     * overload.
     */
    suspend fun deleteUser(id: Long)

    suspend fun deleteUser(uuid: String)

    suspend fun getUserFromEmail(email: String): User?

    suspend fun getAllActiveUsers(): List<User>

    suspend fun getAllActiveUserIds(): List<Long>

    suspend fun clearInvalidUser()

    suspend fun getStaredAccount(): User?

    suspend fun setAccountInactive(userUuid: String, inactive: Boolean)

    suspend fun setAccountInactive(userId: Long, inactive: Boolean)

    fun getStaredAccountFlow(): Flow<User?>

    suspend fun updateLastPollingTime(id: Long, newPollingTime: Long)

    suspend fun updateNotificationUser(userId: Long, value: Boolean)

    suspend fun updateShowSnippetUser(userId: Long, value: Boolean)

    suspend fun updateShowAvatarUser(userId: Long, value: Boolean)

    suspend fun updateAllShortcutsSx(userId: Long, value: Int)

    suspend fun updateAllShortcutsDx(userId: Long, value: Int)

    /**
     * The enable calls take only the id, while the disable and updateAll calls also take an Int
     * value.
     */
    suspend fun enableShortcutDx(userId: Long)

    suspend fun enableShortcutSx(userId: Long)

    suspend fun disableShortcutDx(userId: Long, value: Int)

    suspend fun disableShortcutSx(userId: Long, value: Int)

    suspend fun resetPassword(userId: Long)

    suspend fun updatePassword(username: String, password: String)

    suspend fun setName(userId: Long, displayName: String)

    suspend fun findUserByEmail(accountId: String): User?

    suspend fun getThreadEnable(userId: Long): Boolean

    suspend fun updateThreadEnabledUser(userId: Long, value: Boolean)

    /**
     * Applies one value to every id in userIds, whereas updateThreadEnabledUser changes a single
     * account.
     */
    suspend fun updateThreadEnabledForAllUsers(value: Boolean, userIds: List<Long>)

    suspend fun getAvatarUserById(id: Long): String?

    suspend fun updateAvatarUser(userId: Long, avatar: String)

    suspend fun updateAllNotificationUserPolling(enabled: Boolean)

    suspend fun setSignature(userId: Long, newValue: String)

    suspend fun updateThemeUser(userId: Long, themeColor: Int)

    /**
     * Only userId, the two nullable check values and cookies must be given. If omitted,
     * inactiveReason, blockMinutes, ttlErrorCheck and lastTimestampErrorLoginCheck default to
     * null, premium defaults to false and iolName defaults to blank.
     */
    suspend fun updateLoginCheckData(
        userId: Long,
        lastTimestampLoginCheck: Long?,
        ttl: Long?,
        cookies: List<HttpCookie>,
        inactiveReason: Int? = null,
        blockMinutes: Int? = null,
        premium: Boolean = false,
        iolName: String = "",
        ttlErrorCheck: Long? = null,
        lastTimestampErrorLoginCheck: Long? = null,
    )

    suspend fun getContactsLastUpdate(id: Long): Long?

    suspend fun setContactsLastUpdate(id: Long, newTime: Long)

    suspend fun updateAuthState(id: Long, authState: AuthState)

    /**
     * These cookie lists may hold null entries, unlike the non-null List<HttpCookie> taken by
     * updateLoginCheckData.
     */
    suspend fun updateAppSuiteCookies(userId: Long, cookies: List<HttpCookie?>)

    suspend fun updateLoginCheckCookies(userId: Long, cookies: List<HttpCookie?>)

    suspend fun setInactiveReasonUser(userId: Long, errorCode: Int)

    /**
     * The two collected-contact setters take a java.util.Date, whereas the other time setters here
     * take Long values.
     */
    suspend fun setLastCollectedContactPostTimestamp(userId: Long, timestamp: Date)

    suspend fun setImapCollectedContactTimestamp(userId: Long, timestamp: Date)

    suspend fun setLastCodeErrorCheck(userId: Long, errorCode: Int)

    /**
     * Stores the code of a refused login check for the user (the same column as setLastCodeErrorCheck).
     */
    suspend fun setLoginCheckCode(userId: Long, code: Int)
}
