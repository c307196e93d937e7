/*
 * Jackson body of the place search, where the JSON array under key r maps to results.
 */
package it.telberio.mail.services.data.rest.tuttocitta.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Location(
    val f: Int,
    val l: String,
    val q: String,
    @JsonProperty("r") val results: List<Result>,
    val t: String
)
