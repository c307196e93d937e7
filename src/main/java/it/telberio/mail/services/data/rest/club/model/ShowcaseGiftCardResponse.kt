package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ShowcaseGiftCard
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class ShowcaseGiftCardResponse(
    @w_2("idProduct")
    val idProduct: Int,

    @w_2("image")
    val image: String,

    @w_2("title")
    val title: String,
) {
    fun toDomain(): ShowcaseGiftCard {
        // Arguments are positional; image and title are both String, so swapping them here still
        // compiles.
        return ShowcaseGiftCard(
            idProduct,
            image,
            title
        )
    }
}
