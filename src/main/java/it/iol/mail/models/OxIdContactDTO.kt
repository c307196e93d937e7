package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The id the OX client API gives back for a contact it stored.
 */
@JsonClass(generateAdapter = true)
data class OxIdContactDTO(
    @Json(name = "id")
    val id: String
) {
    fun toDomain() = id
}
