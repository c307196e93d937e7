/*
 * Decodes the add-to-cart answer, whose data block wraps the updated cart, and maps it to
 * CartDetails.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.CartDetails
import com.fasterxml.jackson.annotation.JsonProperty

data class AddToCartResponse(
    override val cod: Int,
    override val desc: String?,
    val data: AddToCartResponseData
) : GenericApiPremiumResponse {

    data class AddToCartResponseData(
        @JsonProperty("cart") val cart: CartResponse
    )

    fun toDomain(): CartDetails = data.cart.toDomain()
}
