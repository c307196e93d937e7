/*
 * Holds a required folder plus an optional filename and size, serialized by Moshi under JSON keys
 * of the same names.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAttachmentMailBody(
    @Json(name = "folder")
    val folder: String,
    @Json(name = "filename")
    val filename: String?,
    @Json(name = "size")
    val size: Long?,
)
