package it.telberio.mail.services.data.rest.solberio.model

import it.telberio.mail.services.domain.model.CheckDomainBusiness
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class CheckDomainBusinessResponse(
    @w_2("cod")
    val cod: Int,
    @w_2("data")
    val data: Data,
    @w_2("desc")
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
        @w_2("nextStep")
        val nextStep: String,
        @w_2("messageToUser")
        val messageToUser: String?,
        @w_2("sugg")
        val sugg: Int?,
        @w_2("list_suggestions")
        val listSuggestions: List<Suggestion>?,
    ) {
        data class Suggestion(
            @w_2("dname")
            val dName: String,
            @w_2("dtype")
            val dType: String,
        )
    }
}
