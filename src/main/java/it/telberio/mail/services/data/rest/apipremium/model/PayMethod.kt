/*
 * Maps the domain payment choice to the value sent to the premium API.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.ApiPremiumPayMethod
import com.fasterxml.jackson.annotation.JsonProperty

enum class PayMethod(private val rawValue: String) {
    @JsonProperty("paypal")
    PAYPAL("paypal"),

    @JsonProperty("creditcard")
    CREDIT_CARD("creditcard");

    /**
     * Returns the same string as the JsonProperty name, so plain text and JSON agree.
     */
    override fun toString() = rawValue

    companion object {
        /**
         * This when has no else, so a new domain constant won't compile until it is mapped here.
         */
        fun fromDomain(env: ApiPremiumPayMethod) = when (env) {
            ApiPremiumPayMethod.CREDIT_CARD -> CREDIT_CARD
            ApiPremiumPayMethod.PAYPAL -> PAYPAL
        }
    }
}
