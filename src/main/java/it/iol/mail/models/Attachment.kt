/*
 * Moshi-serializable attachment with a required name and data, plus an optional content type and
 * extra headers.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment(
    val name: String,
    val data: String,
    val contentType: String? = null,
    val additionalHeaders: Map<String, String>? =  null
)
