package it.telberio.mail.services.data.rest.apipremium.model

import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Answer of the premium field checks (fiscal code, VAT number, zip code).
 */
data class ValidationResponse(
    override val cod: Int,
    override val desc: String?,
    val data: ValidationResponseData
) : GenericApiPremiumResponse {

    data class ValidationResponseData(
        @w_2("valid") val valid: Boolean,
    )

    fun toDomain(): Boolean = data.valid
}
