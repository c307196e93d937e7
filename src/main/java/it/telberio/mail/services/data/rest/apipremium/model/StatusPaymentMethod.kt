/*
 * Payment-method states whose JSON form is a lowercase code, for example NEW_PAY_PAL is written as
 * "newpaypal".
 */
package it.telberio.mail.services.data.rest.apipremium.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class StatusPaymentMethod(private val rawValue: String) {

    @JsonProperty("current")
    CURRENT("current"),

    @JsonProperty("newcreditcard")
    NEW_CREDIT_CARD("newcreditcard"),

    @JsonProperty("newpaypal")
    NEW_PAY_PAL("newpaypal"),

    @JsonProperty("completenewpaypal")
    COMPLETE_PAY_PAL("completenewpaypal");

    /**
     * String templates and concatenation yield the wire code rather than the constant name.
     */
    override fun toString(): String {
        return rawValue
    }
}
