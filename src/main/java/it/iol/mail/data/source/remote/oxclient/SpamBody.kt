/*
 * Request body with a required message id and a required folder, both strings, sent as message_id
 * and folder.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpamBody(

    @Json(name = "message_id")
    val messageId: String,

    @Json(name = "folder")
    val folder: String
)
