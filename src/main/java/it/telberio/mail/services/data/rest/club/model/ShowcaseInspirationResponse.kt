package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import com.fasterxml.jackson.annotation.JsonProperty

data class ShowcaseInspirationResponse(
    @JsonProperty("id_brand")
    val id_brand: Int = -1,

    @JsonProperty("id_category")
    val id_category: Int = -1,

    @JsonProperty("id_subcategory")
    val id_subcategory: Int = -1,

    @JsonProperty("image")
    val image: String,

    @JsonProperty("max_price")
    val max_price: Float = -1F,

    @JsonProperty("min_price")
    val min_price: Float = -1F,

    @JsonProperty("tags")
    val tags: String?,

    @JsonProperty("tipoCatalogo")
    val tipoCatalogo: String,

    @JsonProperty("title")
    val title: String?,

) {
    fun toDomain(): ShowcaseCardCategories {
        // Ids and prices left at their -1 defaults reach the domain as -1, and null tags or title
        // stay null. tipoCatalogo goes through ClubTypeTCKey.fromString.
        return ShowcaseCardCategories(
            id_brand,
            id_category,
            id_subcategory,
            image,
            max_price,
            min_price,
            tags,
            ClubTypeTCKey.fromString(tipoCatalogo),
            title
        )
    }
}
