/*
 * Holds the latitude and longitude parsed from the geolocation reply, kept as strings rather than
 * numbers.
 */
package it.telberio.news.data.rest.jsonGeolocationWebService

import com.fasterxml.jackson.annotation.JsonProperty

data class JsonGeolocationWebServiceDTO(
    @JsonProperty("geoplugin_latitude") val geopluginLatitude: String,
    @JsonProperty("geoplugin_longitude") val geopluginLongitude: String
)
