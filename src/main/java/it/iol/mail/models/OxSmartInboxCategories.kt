package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import it.iol.mail.domain.OxSmartInbox

@JsonClass(generateAdapter = true)
data class OxSmartInboxCategories(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "list") val list: List<OxSmartInboxCategory>
) {
    /**
     * Converts each category to the domain type, keeping list order.
     */
    fun toDomain() = OxSmartInbox.Categories(
        enabled = enabled,
        list = list.map { it.toDomain() }
    )
}
