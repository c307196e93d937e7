package it.telberio.mail.services.data.rest.apipremium.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Answer of the premium field checks (fiscal code, VAT number, zip code).
 */
data class ValidationResponse(
    override val cod: Int,
    override val desc: String?,
    val data: ValidationResponseData
) : GenericApiPremiumResponse {

    data class ValidationResponseData(
        @JsonProperty("valid") val valid: Boolean,
    )

    fun toDomain(): Boolean = data.valid
}
