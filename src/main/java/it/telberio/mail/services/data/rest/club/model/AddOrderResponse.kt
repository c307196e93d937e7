package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.AddOrder
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class AddOrderResponse(
    @w_2("completeUrl")val completeUrl : String,
    @w_2("paymentCode")val paymentCode : String,
    @w_2("paymentType")val paymentType : Int,
    @w_2("idOrder")val idOrder : Int


) {
    /**
     * The token is whatever follows the first "?token=". For example, "pay?token=ab12&x=1" gives
     * "ab12&x=1", and with no "?token=" it is "".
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
