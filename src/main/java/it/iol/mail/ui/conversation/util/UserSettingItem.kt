/*
 * Holds one row's id, email and mutable enabled flag, which starts off by default.
 */
package it.iol.mail.ui.conversation.util

data class UserSettingItem(
    val id: Long,
    val email: String,
    var isSettingEnabled: Boolean = false
)
