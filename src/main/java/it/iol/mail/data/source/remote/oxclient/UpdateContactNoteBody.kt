/*
 * Request body carrying one required note string under the JSON key note.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateContactNoteBody(

    @Json(name = "note")
    val note: String
)
