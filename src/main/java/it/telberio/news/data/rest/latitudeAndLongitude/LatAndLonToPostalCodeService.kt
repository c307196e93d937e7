package it.telberio.news.data.rest.latitudeAndLongitude

import it.telberio.news.data.rest.NetworkResponse
import tv.f_2
import tv.s_2
import tv.t_2

interface LatAndLonToPostalCodeService {

    /**
     * format defaults to json, so callers pass only path, lat and lon.
     */
    @f_2("{path}")
    suspend fun getPostalCode(
        @s_2("path", encoded = true) path: String,
        @t_2("lat")lat: Double,
        @t_2("lon")lon: Double,
        @t_2("format")format:String="json"
    ): NetworkResponse<LatAndLonToPostalCodeResponseDTO, Any>
}
