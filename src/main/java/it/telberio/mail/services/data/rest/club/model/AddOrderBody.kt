/*
 * Order-creation request body that Jackson serializes under the annotated names. Billing address
 * and payment type default to -1, orderType to 0, and extrabonus to an empty list.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AddOrderBody(
    @JsonProperty("idCart") val idCart: Int,
    @JsonProperty("idBillingAddress")val idBillingAddress: Int = -1 ,
    @JsonProperty("idShippingAddress")val idShippingAddress: Int,
    @JsonProperty("extrabonus")val extrabonus: ArrayList<Any> = ArrayList(),
    @JsonProperty("orderType")val orderType: Int = 0,
    @JsonProperty("paymentType")val paymentType: Int = -1,
    @JsonProperty("messagge")val message: String,
    @JsonProperty("wsSockUsrId")val wsSockUsrId: String =  "" ,
)
