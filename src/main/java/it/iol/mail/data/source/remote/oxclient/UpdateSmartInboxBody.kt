package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The whole smart inbox set-up, in the shape the server sends it (OxSmartInboxResponseDTO).
 * UpdateSmartInboxBodyJsonAdapter writes the nested categories itself.
 */
@JsonClass(generateAdapter = true)
data class UpdateSmartInboxBody(

    @Json(name = "categories")
    val categories: Categories?
) {
    data class Categories(
        @Json(name = "enabled")
        val enabled: Boolean,
        @Json(name = "list")
        val categories: List<Category>
    ) {
        data class Category(
            @Json(name = "id")
            val id: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "description")
            val description: String,
            @Json(name = "active")
            val active: Boolean
        )
    }
}
