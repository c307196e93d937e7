package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * The wire key for message is "messagge" as written in the annotation. Each instance gets its own
 * new extrabonus list.
 */
data class AddOrderBody(
    @w_2("idCart") val idCart: Int,
    @w_2("idBillingAddress")val idBillingAddress: Int = -1 ,
    @w_2("idShippingAddress")val idShippingAddress: Int,
    @w_2("extrabonus")val extrabonus: ArrayList<Any> = ArrayList(),
    @w_2("orderType")val orderType: Int = 0,
    @w_2("paymentType")val paymentType: Int = -1,
    @w_2("messagge")val message: String,
    @w_2("wsSockUsrId")val wsSockUsrId: String =  "" ,
)
