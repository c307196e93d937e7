package it.telberio.news.data.rest.jsonGeolocationWebService

import it.telberio.news.data.rest.NetworkResponse
import tv.f_2
import tv.s_2
import tv.t_2

interface JsonGeolocationWebService {

    /**
     * path fills the whole relative URL, and ip travels as its own parameter.
     */
    @f_2("{path}")
    suspend fun getJsonGeolocationWebService(
        @s_2("path", encoded = true) path: String,
        @t_2("ip") ip: String
    ) : NetworkResponse<JsonGeolocationWebServiceDTO, Any>
}
