/*
 * Decodes the get-cart answer and maps the cart inside its data block to CartDetails, the same way
 * AddToCartResponse does.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.CartDetails
import com.fasterxml.jackson.annotation.JsonProperty

data class GetCartResponse(
    override val cod: Int,
    override val desc: String?,
    val data: GetCartResponseData
) : GenericApiPremiumResponse {

    data class GetCartResponseData(
        @JsonProperty("cart") val cart: CartResponse
    )

    fun toDomain(): CartDetails = data.cart.toDomain()
}
