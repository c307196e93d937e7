package it.telberio.news.data.rest.jsonGeolocationWebService

import w7.w_2

/**
 * Coordinates arrive as strings, so callers must convert them before numeric use.
 */
data class JsonGeolocationWebServiceDTO(
    @w_2("geoplugin_latitude") val geopluginLatitude: String,
    @w_2("geoplugin_longitude") val geopluginLongitude: String
)
