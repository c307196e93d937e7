/*
 * Wraps the premium API's reply to a discount-code check, holding the shared status fields and the
 * new cart, and turns that cart into a CartDetails.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.CartDetails
import com.fasterxml.jackson.annotation.JsonProperty

data class CheckDiscountCodeResponse(
    override val cod: Int,
    override val desc: String?,
    val data: CheckDiscountCodeResponseData
) : GenericApiPremiumResponse {

    data class CheckDiscountCodeResponseData(
        @JsonProperty("newcart") val cart: CartResponse
    )

    fun toDomain(): CartDetails = data.cart.toDomain()
}
