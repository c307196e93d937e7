package it.telberio.mail.services.data.rest.solberio.model

import it.telberio.mail.services.domain.model.SolbeRioDomainList
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class SolbeRioDomainListResponse(
    @w_2("cod")
    val cod: Int,
    @w_2("data")
    val data: Data,
    @w_2("desc")
    val desc: String
) {
    /**
     * toList() hands the domain model its own list, so it does not share this response's list
     * instance.
     */
    fun toDomain(): SolbeRioDomainList {
        return SolbeRioDomainList(
            listDomainType = data.listDomainType.toList()
        )
    }

    data class Data(
        @w_2("list_domain_type")
        val listDomainType: List<String>
    )
}
