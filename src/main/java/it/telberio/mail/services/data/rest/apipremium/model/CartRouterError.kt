/*
 * Error reply holding a code, an optional description and a next step.
 */
package it.telberio.mail.services.data.rest.apipremium.model

data class CartRouterError(
    override val cod: Int,
    override val desc: String?,
    val nextStep: CartRouterResponse.NextStep
) : GenericApiPremiumResponse
