/*
 * Holds the postal code parsed from the coordinate lookup reply.
 */
package it.telberio.news.data.rest.latitudeAndLongitude

import com.fasterxml.jackson.annotation.JsonProperty

data class LatAndLonToPostalCodeResponseDTO(
    @JsonProperty("geoplugin_postCode") val geopluginPostCode: String
)
