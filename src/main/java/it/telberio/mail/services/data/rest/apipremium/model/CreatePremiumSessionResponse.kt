/*
 * Wraps the premium API's reply when a session is created, keeping the returned session id next to
 * the shared status fields.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Being internal, it can only be seen inside this module, and it has no domain mapping.
 */
internal data class CreatePremiumSessionResponse(
    override val cod: Int,
    override val desc: String?,
    val data: CreatePremiumSessionResponseData
) : GenericApiPremiumResponse {

    data class CreatePremiumSessionResponseData(
        @JsonProperty("sessionId") val sessionId: String
    )

}
