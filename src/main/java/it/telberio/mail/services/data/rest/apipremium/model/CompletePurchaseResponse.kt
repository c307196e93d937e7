/*
 * Wraps the premium API's reply when a purchase is completed, and turns part of its data into a
 * CompletePurchasePayload.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.CompletePurchasePayload

data class CompletePurchaseResponse(
    override val cod: Int,
    override val desc: String?,
    val data: CompletePurchaseResponseData
) : GenericApiPremiumResponse {

    data class CompletePurchaseResponseData(
        val nextStep: String,
        val paypalurl: String?,
        val token: String?,
        val salt: String?,
    )

    /**
     * Only token and salt reach the domain, and either may be null. nextStep and paypalurl are
     * dropped.
     */
    fun toDomain(): CompletePurchasePayload =
        CompletePurchasePayload(data.token, data.salt)

}
