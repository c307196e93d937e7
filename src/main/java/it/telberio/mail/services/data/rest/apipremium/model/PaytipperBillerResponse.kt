/*
 * Decodes a biller lookup reply and reduces it to the biller name for the domain layer.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PaytipperBillerResponse(
    override val cod: Int,
    override val desc: String?,
    val data: PaytipperBillerData
) : GenericApiPremiumResponse {
    data class PaytipperBillerData(
        @JsonProperty("name") val name: String?
    )


    /**
     * A null name becomes an empty string.
     */
    fun toDomain(): String =
        data.name ?: ""
}
