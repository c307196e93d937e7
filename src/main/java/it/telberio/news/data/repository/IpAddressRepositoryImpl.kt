/*
 * Gets the device's public IP address in the requested version and returns it as a domain
 * IpAddress.
 */
package it.telberio.news.data.repository

import app.repository.IpAddressApi
import app.repository.IpAddressApi.IpVersion
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.ipaddress.IpAddressService
import it.telberio.news.domain.model.IpAddress

internal class IpAddressRepositoryImpl(
    private val serviceIp4: IpAddressService,
    private val serviceIp6: IpAddressService
) : BaseRepository(), IpAddressApi {

    override suspend fun getIpAddress(type: IpVersion): IpAddress {
        // The two injected services share one type, so the requested version decides which
        // instance is called; both results then go through the same handleResponse and map steps,
        // and a failure throws a NetworkResponseException.
        val ipAddressResponse = when (type) {
            IpVersion.IP_V4 -> {
                serviceIp4.getIpAddress()
            }
            IpVersion.IP_V6 -> {
                serviceIp6.getIpAddress()
            }
        }
        return handleResponse(ipAddressResponse).map()
    }

}
