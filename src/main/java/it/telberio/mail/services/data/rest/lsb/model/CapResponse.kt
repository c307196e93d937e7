/*
 * Holds one postal-code record read from JSON through Jackson property names and maps it, field
 * for field, onto the domain LsbCap.
 */
package it.telberio.mail.services.data.rest.lsb.model

import com.fasterxml.jackson.annotation.JsonProperty

import it.telberio.mail.services.domain.model.LsbCap

data class CapResponse(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("localita_localita")
    val localitaLocalita: String,
    @JsonProperty("localita_provincia")
    val localitaProvincia: String,
    @JsonProperty("localita_cap")
    val localitaCap: String
) {
    /**
     * The id goes in by position and the rest by name, so id must stay LsbCap's first parameter.
     */
    fun toDomain(): LsbCap = LsbCap(
        id,
        localitaCap = localitaCap,
        localitaLocalita = localitaLocalita,
        localitaProvincia = localitaProvincia
    )
}
