/*
 * One province lookup entry, with every field nullable so that an absent key yields null instead
 * of a mapping failure.
 */
package it.telberio.mail.services.data.rest.tuttocitta.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProvinceResponse(
    val t: Int?,
    @JsonProperty("prov")
    val prov: String?,
    @JsonProperty("cod")
    val cod: Int?
)
