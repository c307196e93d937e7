/*
 * Binds one province entry (descrizione, idProvincia, sigla) and converts it to ClubProvince.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubProvince

import com.fasterxml.jackson.annotation.JsonProperty

data class ClubProvinceResponse(
    @JsonProperty("descrizione")
    val descrizione: String,
    @JsonProperty("idProvincia")
    val idProvincia: Int,
    @JsonProperty("sigla")
    val sigla: String
) {
    /**
     * Named arguments keep this copy correct even if ClubProvince reorders its parameters.
     */
    fun toDomain(): ClubProvince = ClubProvince(
        descrizione = descrizione,
        idProvincia = idProvincia,
        sigla = sigla
    )
}
