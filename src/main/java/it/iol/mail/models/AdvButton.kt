/*
 * Ad button label and link, both optional; Moshi generates its JSON adapter.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvButton(
    val text: String?,
    val url: String?,
)
