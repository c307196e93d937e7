// Stand-in for the Mapp push SDK's push message (com.melrerel.push.PushData; the SDK is not served
// by Maven Central): the fields the SDK's PushDataFactory reads from a push (its id, texts, link,
// media, badge, buttons, silent data and the other keys), carried in a broadcast's extra.
package com.melrerel.push

import android.os.Parcelable
import com.melrerel.internal.push.buttons.Button
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushData(
    val id: Long,
    val title: String?,
    val message: String?,
    val bigText: String?,
    val sound: String?,
    val pushOpenUri: String?,
    val collapseKey: String?,
    val richType: String?,
    val media: String?,
    val badgeNumber: Int?,
    val buttons: List<Button>?,
    val category: String?,
    val contentAvailable: Boolean?,
    val silentType: String?,
    val silentData: String?,
    val language: String?,
    val extraFields: Map<String, String>?,
) : Parcelable {
    /** A push read from a notification's extras, which carry no media, buttons or silent data. */
    constructor(
        id: Long, title: String?, message: String?, bigText: String?, sound: String?, pushOpenUri: String?,
        collapseKey: String?, badgeNumber: Int?, extraFields: Map<String, String>?,
    ) : this(id, title, message, bigText, sound, pushOpenUri, collapseKey, null, null, badgeNumber, null, null, null, null, null, null, extraFields)
}
