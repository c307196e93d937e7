package it.telberio.mail.services.data.rest.apipremium.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PaytipperShasignResponse(
    override val cod: Int,
    override val desc: String?,
    val data: PaytipperShasignData
): GenericApiPremiumResponse {

    /**
     * Returns only the shasign value; cod and desc are not examined here.
     */
    fun toDomain(): String = data.shasign

    data class PaytipperShasignData(
        @JsonProperty("shasign") val shasign: String
    )

    override fun toString() = "PaytipperShasignResponse(cod=$cod, desc=$desc, data=$data)"

}
