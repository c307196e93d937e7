/*
 * Wraps the premium API's reply to a PEC check, holding the shared status fields and two flags,
 * and copies those flags into a CheckPecResult.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.CheckPecResult
import com.fasterxml.jackson.annotation.JsonProperty

data class CheckPecResponse(
    override val cod: Int,
    override val desc: String?,
    val data: CheckPecResponseData
) : GenericApiPremiumResponse {

    data class CheckPecResponseData(
        @JsonProperty("to_reactive") val toReactive: Boolean,
        @JsonProperty("validated") val validated: Boolean,
    )

    /**
     * The constructor arguments are positional, so toReactive must come first and validated
     * second.
     */
    fun toDomain(): CheckPecResult =
        CheckPecResult(data.toReactive, data.validated)

}
