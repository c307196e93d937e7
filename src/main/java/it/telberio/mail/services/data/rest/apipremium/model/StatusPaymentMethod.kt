package it.telberio.mail.services.data.rest.apipremium.model

import com.fasterxml.jackson.annotation.JsonProperty as w_2

enum class StatusPaymentMethod(private val rawValue: String) {

    @w_2("current")
    CURRENT("current"),

    @w_2("newcreditcard")
    NEW_CREDIT_CARD("newcreditcard"),

    @w_2("newpaypal")
    NEW_PAY_PAL("newpaypal"),

    @w_2("completenewpaypal")
    COMPLETE_PAY_PAL("completenewpaypal");

    /**
     * Returns the raw string, so NEW_PAY_PAL prints as "newpaypal", not its constant name.
     */
    override fun toString(): String {
        return rawValue
    }
}
