package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OxSpamResponseDTO(
    @Json(name = "id")
    var id: String
) {
    /**
     * Only the id string is kept; the wrapper object is dropped.
     */
    fun toDomain() = id
}
