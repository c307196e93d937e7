// Stand-in for the Mapp push SDK's in-app inbox message (the SDK is not served by Maven Central):
// the fields the push library's InboxMessage shows.
package com.melrerel.internal.inapp.model

import java.util.Date

data class APXInboxMessage(
    val eventId: Int,
    val subject: String?,
    val summary: String?,
    val content: String?,
    val iconUrl: String?,
    val status: String?,
    val templateId: Int,
    val sentDate: Date?,
    val expirationDate: Date?,
    val isNativeInApp: Boolean = false,
    val extras: List<Extra> = emptyList(),
) {
    data class Extra(val name: String, val value: String)
}
