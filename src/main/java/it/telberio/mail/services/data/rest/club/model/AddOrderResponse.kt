/*
 * Decodes the order-creation reply and maps it to the domain AddOrder, extracting a token from
 * completeUrl.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.AddOrder
import com.fasterxml.jackson.annotation.JsonProperty

data class AddOrderResponse(
    @JsonProperty("completeUrl")val completeUrl : String,
    @JsonProperty("paymentCode")val paymentCode : String,
    @JsonProperty("paymentType")val paymentType : Int,
    @JsonProperty("idOrder")val idOrder : Int


) {
    /**
     * The token is the text after the first "?token=": "pay?token=abc" splits into ["pay", "abc"],
     * giving "abc". With no marker, getOrElse returns an empty string.
     */
    fun toDomain() : AddOrder {
        return AddOrder(
            completeUrl = completeUrl,
            paymentCode = paymentCode,
           token=completeUrl.split("?token=").getOrElse(1) { "" },
            paymentType = paymentType,
            idOrder = idOrder
        )

            }
}
