package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import it.iol.mail.domain.OxSmartInbox

@JsonClass(generateAdapter = true)
data class OxSmartInboxCategory(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "active") val active: Boolean
) {
    /**
     * Copies all four fields unchanged into the domain category.
     */
    fun toDomain() = OxSmartInbox.Categories.Category(
        id = id,
        name = name,
        description = description,
        active = active,
    )
}
