package it.telberio.mail.services.data.rest.solberio.model

import it.telberio.mail.services.domain.model.StoreDomainBusiness
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class StoreDomainBusinessResponse(
    @w_2("cod")
    val cod: Int,
    @w_2("data")
    val data: Data,
    @w_2("desc")
    val desc: String,
    @w_2("messageToUser")
    val messageToUser: String?
) {
    /**
     * messageToUser is taken from data, not from the top-level field of the same name; cod and
     * desc are dropped.
     */
    fun toDomain(): StoreDomainBusiness {
        return StoreDomainBusiness(
            nextStep = this.data.nextStep,
            messageToUser = this.data.messageToUser,
        )
    }
    data class Data(
        @w_2("messageToUser")
        val messageToUser: String?,
        @w_2("nextStep")
        val nextStep: String
    )
}
