package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubComune
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class GetComuneResponse(
    @w_2("descrizione")
    val descrizione: String,
    @w_2("idComune")
    val idComune: Int,
    @w_2("valore")
    val valore: String
) {
    /**
     * One-to-one copy of all three fields. No value is trimmed or validated.
     */
    fun toDomain(): ClubComune = ClubComune(
        descrizione = this.descrizione,
        idComune = this.idComune,
        valore = this.valore
    )
}
