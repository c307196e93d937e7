package it.telberio.news.data.rest.latitudeAndLongitude

import w7.w_2

/**
 * The postal code is kept as a String, so leading zeros survive.
 */
data class LatAndLonToPostalCodeResponseDTO(
    @w_2("geoplugin_postCode") val geopluginPostCode: String
)
