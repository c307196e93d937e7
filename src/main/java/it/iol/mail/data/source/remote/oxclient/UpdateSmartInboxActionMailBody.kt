/*
 * Request body carrying one required string id under the JSON key id.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSmartInboxActionMailBody(

    @Json(name = "id")
    val id: String
)
