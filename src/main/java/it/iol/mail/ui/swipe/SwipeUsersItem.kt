package it.iol.mail.ui.swipe

/**
 * A shortcut of -1 means no action. The enabled flags default from that rule.
 */
data class SwipeUsersItem(
    val id: Long,
    val email: String,
    val shortcutSx: Int,
    val shortcutDx: Int,
    val lastShortcutSx: Int,
    val lastShortcutDx: Int,
    var shortcutSxEnabled: Boolean = shortcutSx != -1,
    var shortcutDxEnabled: Boolean = shortcutDx != -1
)
