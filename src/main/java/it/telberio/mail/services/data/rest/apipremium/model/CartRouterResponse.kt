package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.CartRouterDestination
import com.fasterxml.jackson.annotation.JsonProperty

data class CartRouterResponse(
    override val cod: Int,
    override val desc: String?,
    val data: CartRouterResponseData,
) : GenericApiPremiumResponse {
    /**
     * Each JsonProperty gives the wire string for its constant, so "pecsignup" becomes SIGNUP_PEC.
     */
    enum class NextStep {
        @JsonProperty("payment") PAYMENT,
        @JsonProperty("pecsignup") SIGNUP_PEC,
        @JsonProperty("choicedomainbus") CHOICE_DOMAIN_BUS,
        @JsonProperty("self") SELF,
    }
    data class CartRouterResponseData(
        @JsonProperty("nextStep") val nextStep: NextStep
    )

    /**
     * The when is exhaustive, so any new NextStep constant needs a branch here.
     */
    fun toDomain() = when (data.nextStep) {
        NextStep.PAYMENT -> CartRouterDestination.GO_TO_PAYMENT
        NextStep.SIGNUP_PEC -> CartRouterDestination.GO_TO_PEC_SETUP
        NextStep.CHOICE_DOMAIN_BUS -> CartRouterDestination.GO_TO_MAIL_BUSINESS
        NextStep.SELF -> CartRouterDestination.SELF
    }
}
