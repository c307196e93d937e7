/*
 * Groups placeholder lists by platform; either list may be absent.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvPlaceholders(
    val ios: List<AdvPlaceholder>?,
    val android: List<AdvPlaceholder>?
)
