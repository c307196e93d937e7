/*
 * Holds the top-level response with optional categories and maps it to OxSmartInbox, keeping
 * categories null when absent.
 */
package it.iol.mail.models

import it.iol.mail.domain.OxSmartInbox
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OxSmartInboxResponseDTO(
    @Json(name = "categories")
    val categories: OxSmartInboxCategories?
) {
    fun toDomain(): OxSmartInbox {
        return OxSmartInbox(
            categories = this.categories?.toDomain()
        )
    }
}
