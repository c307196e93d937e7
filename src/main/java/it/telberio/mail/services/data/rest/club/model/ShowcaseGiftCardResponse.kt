/*
 * Carries a gift card's product id, image and title from JSON and copies them unchanged, in that
 * order, into ShowcaseGiftCard.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ShowcaseGiftCard
import com.fasterxml.jackson.annotation.JsonProperty

data class ShowcaseGiftCardResponse(
    @JsonProperty("idProduct")
    val idProduct: Int,

    @JsonProperty("image")
    val image: String,

    @JsonProperty("title")
    val title: String,
) {
    fun toDomain(): ShowcaseGiftCard {
        return ShowcaseGiftCard(
            idProduct,
            image,
            title
        )
    }
}
