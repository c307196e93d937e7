package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubComune
import com.fasterxml.jackson.annotation.JsonProperty

data class GetComuneResponse(
    @JsonProperty("descrizione")
    val descrizione: String,
    @JsonProperty("idComune")
    val idComune: Int,
    @JsonProperty("valore")
    val valore: String
) {
    /**
     * No field is trimmed or checked on the way.
     */
    fun toDomain(): ClubComune = ClubComune(
        descrizione = this.descrizione,
        idComune = this.idComune,
        valore = this.valore
    )
}
