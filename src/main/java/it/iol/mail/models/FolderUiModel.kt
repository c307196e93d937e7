/*
 * Holds one drawer folder row's display data: fixed name, type, badge, icon and counts, plus
 * mutable flags for selection, expansion, nesting and clearing.
 */
package it.iol.mail.models

import androidx.annotation.DrawableRes
import app.folder.FolderType

data class FolderUiModel(
    val name: String,
    val type: FolderType?,
    val badgeType: BadgeType,
    @param:DrawableRes val iconRes: Int,
    val unreadCount: Int,
    val mailCount: Int,
    val btnText: String,
    var selected: Boolean = false,
    var expandable: Boolean = false,
    var expanded: Boolean = false,
    var marginNested: Int = 0,
    var handleFolder: Boolean = false,
    var showClearBtn: Boolean =false,
)
