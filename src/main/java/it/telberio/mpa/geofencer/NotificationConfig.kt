/*
 * Optional notification settings made of a channel id and drawable and string resource ids, each
 * defaulting to null.
 */
package it.telberio.mpa.geofencer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class NotificationConfig(
    val notificationChannelId: String? = null,
    @DrawableRes
    val notificationIconResId: Int? = null,
    @StringRes
    val notificationTitle: Int? = null,
    @StringRes
    val notificationBody: Int? = null
)
