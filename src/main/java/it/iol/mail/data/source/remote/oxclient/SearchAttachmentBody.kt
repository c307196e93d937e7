/*
 * Request body holding one required filename string, sent as the JSON key filename.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAttachmentBody(

    @Json(name = "filename")
    val filename: String
)
