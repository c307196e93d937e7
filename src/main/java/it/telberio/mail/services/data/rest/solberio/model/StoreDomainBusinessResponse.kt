/*
 * Reads the JSON answer to storing a business domain and turns its data block into a
 * StoreDomainBusiness.
 */
package it.telberio.mail.services.data.rest.solberio.model

import it.telberio.mail.services.domain.model.StoreDomainBusiness
import com.fasterxml.jackson.annotation.JsonProperty

data class StoreDomainBusinessResponse(
    @JsonProperty("cod")
    val cod: Int,
    @JsonProperty("data")
    val data: Data,
    @JsonProperty("desc")
    val desc: String,
    @JsonProperty("messageToUser")
    val messageToUser: String?
) {
    fun toDomain(): StoreDomainBusiness {
        return StoreDomainBusiness(
            nextStep = this.data.nextStep,
            messageToUser = this.data.messageToUser,
        )
    }
    data class Data(
        @JsonProperty("messageToUser")
        val messageToUser: String?,
        @JsonProperty("nextStep")
        val nextStep: String
    )
}
