package it.telberio.mail.services.data.rest.tuttocitta.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties as p_2
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All fields are nullable, so callers must handle entries lacking prov or cod.
 */
@p_2(ignoreUnknown = true)
data class ProvinceResponse(
    val t: Int?,
    @JsonProperty("prov")
    val prov: String?,
    @JsonProperty("cod")
    val cod: Int?
)
