/*
 * Maps a JSON envelope whose data block lists domain type names into a SolbeRioDomainList. Only
 * that list is kept, while cod and desc stay in this response object.
 */
package it.telberio.mail.services.data.rest.solberio.model

import it.telberio.mail.services.domain.model.SolbeRioDomainList
import com.fasterxml.jackson.annotation.JsonProperty

data class SolbeRioDomainListResponse(
    @JsonProperty("cod")
    val cod: Int,
    @JsonProperty("data")
    val data: Data,
    @JsonProperty("desc")
    val desc: String
) {
    fun toDomain(): SolbeRioDomainList {
        return SolbeRioDomainList(
            listDomainType = data.listDomainType.toList()
        )
    }

    data class Data(
        @JsonProperty("list_domain_type")
        val listDomainType: List<String>
    )
}
