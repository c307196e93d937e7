package it.telberio.news.data.rest.ipaddress

import it.telberio.news.data.rest.NetworkResponse
import tv.f_2

interface IpAddressService {
    @f_2("?format=json")
    suspend fun getIpAddress() : NetworkResponse<IpAddressDTO, Any>

    /**
     * Only ENDPOINT ends with a slash; IP6_ENDPONT does not.
     */
    companion object {
        val ENDPOINT = "https://api.ipify.org/"
        val IP6_ENDPONT = "https://api64.ipify.org"
    }
}
