/*
 * Retrofit interface that requests an ip address as JSON, with its companion holding two base URLs
 * it can be built on.
 */
package it.telberio.news.data.rest.ipaddress

import it.telberio.mail.services.data.rest.NetworkResponse
import retrofit2.http.GET

interface IpAddressService {
    @GET("?format=json")
    suspend fun getIpAddress() : NetworkResponse<IpAddressDTO, Any>

    companion object {
        val ENDPOINT = "https://api.ipify.org/"
        val IP6_ENDPONT = "https://api64.ipify.org"
    }
}
