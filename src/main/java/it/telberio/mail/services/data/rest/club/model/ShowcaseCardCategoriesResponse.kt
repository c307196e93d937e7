package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class ShowcaseCardCategoriesResponse(
    @w_2("id_brand")
    val id_brand: Int = -1,

    @w_2("id_category")
    val id_category: Int = -1,

    @w_2("id_subcategory")
    val id_subcategory: Int = -1,

    @w_2("image")
    val image: String,

    @w_2("max_price")
    val max_price: Float = -1F,

    @w_2("min_price")
    val min_price: Float = -1F,

    @w_2("tags")
    val tags: String?,

    @w_2("tipoCatalogo")
    val tipoCatalogo: String,

    @w_2("title")
    val title: String?,

) {
    /**
     * Only tipoCatalogo is converted, via ClubTypeTCKey.fromString; the nullable tags and title
     * pass through as they are.
     */
    fun toDomain(): ShowcaseCardCategories {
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
