package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.CartRouterDestination
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class CartRouterResponse(
    override val cod: Int,
    override val desc: String?,
    val data: CartRouterResponseData,
) : GenericApiPremiumResponse {
    enum class NextStep {
        @w_2("payment") PAYMENT,
        @w_2("pecsignup") SIGNUP_PEC,
        @w_2("choicedomainbus") CHOICE_DOMAIN_BUS,
        @w_2("self") SELF,
    }
    data class CartRouterResponseData(
        @w_2("nextStep") val nextStep: NextStep
    )

    /**
     * This when has no else branch, so a new NextStep constant will not compile until it is mapped
     * to a CartRouterDestination here.
     */
    fun toDomain() = when (data.nextStep) {
        NextStep.PAYMENT -> CartRouterDestination.GO_TO_PAYMENT
        NextStep.SIGNUP_PEC -> CartRouterDestination.GO_TO_PEC_SETUP
        NextStep.CHOICE_DOMAIN_BUS -> CartRouterDestination.GO_TO_MAIL_BUSINESS
        NextStep.SELF -> CartRouterDestination.SELF
    }
}
