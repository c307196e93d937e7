/*
 * Gives Room access to the User table. The BaseDao insert and update overrides write whole rows.
 * Most other methods are single UPDATE statements that change a few columns of the row matched by
 * id, uuid or email and leave the rest untouched. Reads come as one-shot results or as Flows that
 * Room re-runs when the tables they read change. setUserStared chains two queries inside one
 * transaction. Cookie lists, AuthState and NotificationMode values can only be stored through type
 * converters registered with the database.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserUnreadCount
import java.net.HttpCookie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.openid.appauth.AuthState

@Dao
interface UserDao : BaseDao<User> {
    /**
     * Inserts the row, or updates it when its primary key already exists, instead of failing on
     * the conflict.
     */
    @Upsert
    override fun insert(user: User): Long

    /**
     * This setter, like the other single-column setters below, changes only the row with the given
     * id; an id with no row updates nothing and raises no error.
     */
    @Query(value = "UPDATE User SET name = :name WHERE id = :userId")
    fun setName(userId: Long, name: String)

    @Query(value = "UPDATE User SET signature = :signature WHERE id = :userId")
    fun setSignature(userId: Long, signature: String)

    @Query(value = "UPDATE User SET last_folder_list_refresh_time = :lastFolderListRefreshTime WHERE id = :userId")
    fun setLastFolderListRefreshTime(userId: Long, lastFolderListRefreshTime: Long)

    @Query(value = "UPDATE User SET last_collected_contact_post_timestamp = :lastCollectedContactPostTimestamp WHERE id = :userId")
    fun setLastCollectedContactPostTimestamp(userId: Long, lastCollectedContactPostTimestamp: Long)

    @Query(value = "UPDATE User SET imap_collected_contact_timestamp = :imapCollectedContactTimestamp WHERE id = :userId")
    fun setImapCollectedContactTimestamp(userId: Long, imapCollectedContactTimestamp: Long)

    @Query(value = "UPDATE User SET thread_mode_enabled = :threadEnabled WHERE id = :id")
    fun updateThreadEnabledUser(id: Long, threadEnabled: Boolean)

    @Query(value = "UPDATE User SET last_request_status_code = :lastRequestStatusCode WHERE id = :id")
    fun setLastCodeErrorCheck(id: Long, lastRequestStatusCode: Int)

    /**
     * The list goes through a type converter and replaces the stored value as a whole; it is not
     * merged with the cookies already saved.
     */
    @Query(value = "UPDATE User SET login_check_cookies = :loginCheckCookies WHERE id = :id")
    fun updateLoginCheckCookies(id: Long, loginCheckCookies: List<HttpCookie>)

    @Query(value = "UPDATE User SET app_suite_cookies = :appSuiteCookies WHERE id = :id")
    fun updateAppSuiteCookies(
        id: Long,
        appSuiteCookies: List<HttpCookie>,
    )

    @Query(value = "UPDATE User SET staredAccount = 1 WHERE id = :userId")
    fun setStared(userId: Long)

    /**
     * Clears the flag on every row except userId, even when no row has that id.
     */
    @Query(value = "UPDATE User SET staredAccount = 0 WHERE id != :userId")
    fun setOthersUnStared(userId: Long)

    /**
     * Both statements commit together, so Flow observers never see the step where other users are
     * cleared but the target is not yet starred. If userId matches no row, every user ends up
     * unstarred.
     */
    @Transaction
    fun setUserStared(userId: Long) {
        setOthersUnStared(userId)
        setStared(userId)
    }

    @Query(value = "UPDATE User SET inactive_reason = :inactiveReason WHERE id = :id")
    fun setInactiveReasonUser(id: Long, inactiveReason : Int)

    @Query(value = "UPDATE User SET accountInactive = :accountInactive WHERE id = :id")
    fun setAccountInactive(id: Long, accountInactive: Boolean)

    /**
     * Overload keyed on uuid instead of id; every row with that uuid is updated.
     */
    @Query(value = "UPDATE User SET accountInactive = :accountInactive WHERE uuid = :uuid")
    fun setAccountInactive(uuid: String, accountInactive: Boolean)

    @Query(value = "UPDATE User SET password = '' WHERE id = :id")
    fun resetPassword(id: Long)

    /**
     * Keyed on email, so every row with that address receives the new password.
     */
    @Query(value = "UPDATE User SET password = :password WHERE email = :email")
    fun updatePassword(email: String, password: String)

    @Query(value = "UPDATE User SET contacts_last_update = :lastUpdate WHERE id = :id")
    fun setContactsLastUpdate(id: Long, lastUpdate: Long)

    /**
     * Has no WHERE clause, so it sets both columns on every User row. The default writes the plain
     * string CLOUD_MESSAGING into sync_mode, the column that updateSyncModeUser fills from a
     * converted NotificationMode.
     */
    @Query("UPDATE User SET is_notification_enabled = :isEnabled, sync_mode = :type")
    fun updateAllNotificationUserPolling(
        isEnabled: Boolean,
        type: String = "CLOUD_MESSAGING",
    )

    @Query(value = "UPDATE User SET show_avatar = :showAvatar WHERE id = :userId")
    fun updateShowAvatarUser(userId: Long, showAvatar: Boolean)

    @Query(value = "UPDATE User SET show_snippet = :showSnippet WHERE id = :userId")
    fun updateShowSnippetUser(userId: Long, showSnippet: Boolean)

    @Query(value = "UPDATE User SET sync_mode = :syncMode WHERE id = :userId")
    fun updateSyncModeUser(userId: Long, syncMode: User.NotificationMode)

    @Query(value = "UPDATE User SET avatar = :avatarName WHERE id = :userId")
    fun updateAvatarUser(userId: Long, avatarName: String)

    @Query(value = "UPDATE User SET theme = :theme WHERE id = :userId")
    fun updateThemeUser(userId: Long, theme: Int)

    @Query(value = "UPDATE User SET is_notification_enabled = :isEnabled WHERE id = :userId")
    fun updateNotificationUser(userId: Long, isEnabled: Boolean)

    /**
     * Only ids listed in userIds change; an empty list updates no rows.
     */
    @Query(value = "UPDATE User SET thread_mode_enabled = :enabled WHERE id IN (:userIds)")
    fun updateThreadEnabledForAllUsers(enabled: Boolean, userIds: List<Long>)

    /**
     * Starred users come first, then the rest by oldest created_at. For example, an unstarred
     * older user A and a starred newer user B come out as B, A.
     */
    @Query(value = "SELECT * FROM User WHERE accountInactive = 0 AND settings_available_scheduling = 1 ORDER BY staredAccount DESC, created_at ASC"
    )
    fun getAllActive(): List<User?>

    @Query(value = "SELECT * FROM User ORDER BY created_at ASC")
    fun getAll(): List<User?>

    @Query(value = "SELECT * FROM User ORDER BY staredAccount DESC, created_at ASC")
    fun getAllUsersSortByStared(): List<User?>

    /**
     * Observable twin of getAllUsersSortByStared; a new list is emitted whenever the User table
     * changes.
     */
    @Query(value = "SELECT * FROM User ORDER BY staredAccount DESC, created_at ASC")
    fun getAllUsersSortByStaredFlow(): Flow<List<User?>?>


    @Query(value = "SELECT * FROM User ORDER BY created_at ASC")
    fun getAllUsersFlow(): Flow<List<User?>?>

    /**
     * Returns null when no user is starred; setUserStared leaves the flag on at most one row.
     */
    @Query(value = "SELECT * FROM User WHERE staredAccount = 1")
    fun getStaredAccount(): User?

    @Query(value = "SELECT * FROM User WHERE staredAccount = 1")
    fun getStaredAccountFlow(): Flow<User?>

    @Query(value = "SELECT * FROM User WHERE id = :userId")
    fun getUser(userId: Long): User?

    @Query(value = "SELECT EXISTS(SELECT 1 FROM User WHERE id = :userId)")
    fun exists(userId: Long): Boolean

    /**
     * Null both when the user does not exist and when the stored column is null.
     */
    @Query(value = "SELECT contacts_last_update FROM User WHERE id = :id")
    fun getContactsLastUpdate(id: Long): Long?

    @Query(value = "SELECT avatar FROM User WHERE id = :userId")
    fun getAvatarUserById(userId: Long): String?

    @Query(value = "SELECT thread_mode_enabled FROM User WHERE id = :userId")
    fun getThreadEnable(userId: Long): Boolean

    @Query(value = "SELECT show_avatar FROM User WHERE id = :userId")
    fun getShowAvatar(userId: Long): Boolean

    @Query(value = "SELECT show_snippet FROM User WHERE id = :userId")
    fun getShowSnippet(userId: Long): Boolean

    @Query(value = "DELETE FROM User WHERE id = :userId")
    fun delete(userId: Long)

    @Query(value = "SELECT * FROM User WHERE uuid = :uuid")
    fun getUser(uuid: String): User?

    @Query(value = "DELETE FROM User WHERE uuid = :uuid")
    fun delete(uuid: String)

    // Removes the users that have no folder of the given type
    @Transaction
    @Query("DELETE FROM User WHERE uuid NOT IN (SELECT user_uuid FROM Folder WHERE type = :folderType)")
    fun clearInvalidUser(folderType: FolderType = FolderType.INBOX)

    /**
     * Filters only on accountInactive, so unlike getAllActive it also returns active users whose
     * scheduling setting is off.
     */
    @Query(value = "SELECT id FROM User WHERE accountInactive = 0")
    fun getAllActiveUserIds(): List<Long?>?

    @Query(value = """
        SELECT U.id AS userId,
               U.uuid AS uuid,
               U.email AS email,
               SUM(F.unreadCount) AS totalUnreadCount
        FROM User U
        INNER JOIN Folder F ON U.uuid = F.user_uuid
        WHERE U.accountInactive = 0
        AND U.settings_available_scheduling = 1
        AND F.type = 11
        GROUP BY U.id
    """)
    /**
     * The INNER JOIN drops users that have no folder of the filtered type, so those users get no
     * entry at all rather than a zero count. Each remaining user gets one row holding the sum of
     * unreadCount over the matching folders. The user filter matches getAllActive.
     */
    fun getAllUsersUnreadCountFlow(): Flow<List<UserUnreadCount>>

    /**
     * Drops an emission when the new list has the same size and each element matches the one at
     * the same index by UserUnreadCount.equalsDisplay. For example, two emissions of [A, B] with
     * matching display values produce one. The check is positional, so a reordered list compares
     * different users against each other.
     */
    fun getAllUsersUnreadCountFlowDistinctUntilChanged(): Flow<List<UserUnreadCount>> = getAllUsersUnreadCountFlow().distinctUntilChanged { previous, current ->
        previous.size == current.size && previous.zip(current).all { (a, b) -> a.equalsDisplay(b) }
    }

    @Query(value = """
        UPDATE User
              SET inactive_reason = :inactiveReason,
                  last_timestamp_error_login_check = :lastTimestampErrorLoginCheck,
                  ttl_error_check = :ttlErrorCheck
              WHERE id = :userId
    """
    )
    /**
     * Writes all three columns in one statement; a null argument stores NULL rather than keeping
     * the old value.
     */
    fun updateLoginCheckError(
        userId: Long,
        inactiveReason: Int?,
        lastTimestampErrorLoginCheck: Long?,
        ttlErrorCheck: Long?,
    )

    @Query(value = """
        UPDATE User
              SET last_timestamp_login_check = :lastTimestampLoginCheck,
                  ttl = :ttl,
                  login_check_cookies = :cookies,
                  inactive_reason = :inactiveReason,
                  block_minutes = :blockMinutes,
                  premium = :premium,
                  iol_name = :iolName
              WHERE id = :userId
    """
    )
    /**
     * Sets seven columns in a single statement, so readers see them change together. Nullable
     * arguments overwrite with NULL, and the cookie list replaces the stored login_check_cookies
     * value.
     */
    fun updateLoginCheckData(
        userId: Long,
        lastTimestampLoginCheck: Long?,
        ttl: Long?,
        cookies: List<HttpCookie>,
        inactiveReason: Int?,
        blockMinutes: Int?,
        premium: Boolean,
        iolName: String,
    )

    @Query(value = "UPDATE User SET auth_state = :authState WHERE id = :id")
    fun updateAuthState(
        id: Long,
        authState: AuthState,
    )

    /**
     * Matches by primary key and overwrites every column; unlike insert, it does not create a
     * missing row.
     */
    @Update
    override fun update(user: User)

    @Query(value = "UPDATE User SET shortcut_sx_enabled = 1 WHERE id = :userId"
    )
    fun enableShortcutSx(userId: Long)

    @Query(value = """
         UPDATE User
               SET shortcut_sx = :position
               WHERE id = :userId
    """
    )
    /**
     * Changes only the position and leaves shortcut_sx_enabled as it was, so a disabled shortcut
     * stays disabled.
     */
    fun updateAllShortcutsSx(userId: Long, position: Int)

    @Query(value = """
            UPDATE User
                  SET shortcut_dx = :position
                  WHERE id = :userId
    """
    )
    fun updateAllShortcutsDx(userId: Long, position: Int)

    @Query(value = """
            UPDATE User
                  SET shortcut_sx_enabled = 0, shortcut_sx = :position
                  WHERE id = :userId
    """
    )
    /**
     * Disables the shortcut and sets its position together; enableShortcutSx later restores the
     * flag and keeps this position.
     */
    fun disableShortcutSx(userId: Long, position: Int)

    @Query(value = """
            UPDATE User
                  SET shortcut_dx_enabled = 0, shortcut_dx = :position
                  WHERE id = :userId
    """
    )
    fun disableShortcutDx(userId: Long, position: Int)

    @Query(value = """
            UPDATE User
                  SET shortcut_dx_enabled = 1
                  WHERE id = :userId
    """
    )
    fun enableShortcutDx(userId: Long)

    /**
     * Runs the same query as getUserFromEmail and returns null when no email matches.
     */
    @Query(value = "SELECT * FROM User WHERE email = :email")
    fun findUserByEmail(email: String): User?

    @Query(value = "SELECT * FROM User WHERE email = :email")
    fun getUserFromEmail(email: String): User?

    @Query(value = "UPDATE User SET last_polling = :now WHERE id = :userId")
    fun updateLastPollingTime(
        userId: Long,
        now: Long,
    )
}
