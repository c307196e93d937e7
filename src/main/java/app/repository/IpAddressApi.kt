/*
 * Declares a fetch of an IpAddress for a chosen IpVersion; the nested enum allows only IP_V4 or
 * IP_V6.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.IpAddress

interface IpAddressApi {

    enum class IpVersion {
        IP_V4,
        IP_V6
    }

    /**
     * Callers handle NetworkResponseException.
     */
    @Throws(NetworkResponseException::class)
    suspend fun getIpAddress(version: IpVersion): IpAddress
}
