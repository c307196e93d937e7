package it.telberio.mail.services.data.rest.apipremium.model

/**
 * The call gives back only its result code and description.
 */
data class UpdatePayDataResponse(
    override val cod: Int,
    override val desc: String?
) : GenericApiPremiumResponse
