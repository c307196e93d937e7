/*
 * Jackson body of the province lookup, where each element of the r array becomes a
 * ProvinceResponse.
 */
package it.telberio.mail.services.data.rest.tuttocitta.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * With ignoreUnknown, keys beyond these five are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProvinceLocation(
    @JsonProperty("q")
    val q: String,
    @JsonProperty("l")
    val l: String,
    @JsonProperty("t")
    val t: String,
    @JsonProperty("f")
    val f: Int,
    @JsonProperty("r")
    val r: List<ProvinceResponse>
)
