/*
 * Row model for one user's swipe settings; each enabled flag defaults to whether that side's
 * shortcut differs from ACTION_NONE.
 */
package it.iol.mail.ui.swipe

import it.iol.mail.data.source.local.database.entities.User

data class SwipeUsersItem(
    val id: Long,
    val email: String,
    val shortcutSx: Int,
    val shortcutDx: Int,
    val lastShortcutSx: Int,
    val lastShortcutDx: Int,
    var shortcutSxEnabled: Boolean = shortcutSx != User.SwipeGesture.ACTION_NONE,
    var shortcutDxEnabled: Boolean = shortcutDx != User.SwipeGesture.ACTION_NONE
)
