package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.StorePecDataNextStep

data class StorePecDataResponse(
    override val cod: Int,
    override val desc: String,
) : GenericApiPremiumResponse {

    /**
     * Always yields PAYMENT, whatever cod and desc hold.
     */
    fun toDomain(): StorePecDataNextStep = StorePecDataNextStep.PAYMENT
}
