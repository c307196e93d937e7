package it.iol.mail.data.source.local.database.entities

/**
 * An account as listed in the account picker: the user with the unread count of its inbox
 * folders (UserDao.getAllUsersUnreadCountFlow).
 */
class UserUnreadCount(
    val user: User,
    val unreadCount: Int
) {
    val id: Long get() = user.id

    val email: String get() = user.email

    val name: String? get() = user.name

    val stared: Boolean get() = user.stared

    val avatar: String? get() = user.avatar

    var accountInactive: Boolean
        get() = user.accountInactive
        set(value) {
            user.accountInactive = value
        }

    fun toUser(): User = user

    /** True when both rows show the same thing in the account list. */
    fun equalsDisplay(other: UserUnreadCount): Boolean =
        id == other.id && email == other.email && name == other.name && stared == other.stared &&
            avatar == other.avatar && accountInactive == other.accountInactive &&
            unreadCount == other.unreadCount
}
