package it.telberio.mail.services.data.rest.solberio.model

import it.telberio.mail.services.domain.model.CheckDomainBusiness
import com.fasterxml.jackson.annotation.JsonProperty

data class CheckDomainBusinessResponse(
    @JsonProperty("cod")
    val cod: Int,
    @JsonProperty("data")
    val data: Data,
    @JsonProperty("desc")
    val desc: String,
) {
    /**
     * Only the fields in data reach the domain model; cod, desc and sugg are dropped. A missing
     * list_suggestions stays null, while an empty one maps to an empty list.
     */
    fun toDomain(): CheckDomainBusiness {
        return CheckDomainBusiness(
            nextStep = this.data.nextStep,
            messageToUser = this.data.messageToUser,
            listSuggestions = this.data.listSuggestions?.map {
                CheckDomainBusiness.Suggestion(
                    domainName = it.dName,
                    domainType = it.dType,
                )
            },
        )
    }

    data class Data(
        @JsonProperty("nextStep")
        val nextStep: String,
        @JsonProperty("messageToUser")
        val messageToUser: String?,
        @JsonProperty("sugg")
        val sugg: Int?,
        @JsonProperty("list_suggestions")
        val listSuggestions: List<Suggestion>?,
    ) {
        data class Suggestion(
            @JsonProperty("dname")
            val dName: String,
            @JsonProperty("dtype")
            val dType: String,
        )
    }
}
