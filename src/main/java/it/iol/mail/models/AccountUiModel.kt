/*
 * Holds what the account list shows for one account; the last four fields have defaults and can be
 * changed later.
 */
package it.iol.mail.models

import android.graphics.Bitmap

data class AccountUiModel(
    val displayName: String?,
    val email: String?,
    val selected: Boolean,
    val accountInactive: Boolean,
    var unreadCount: Int = 0,
    var useBitmap: Boolean = false,
    var bitmap: Bitmap? = null,
    var thumbnailName: String? = null,
)
