package app.repository

import it.telberio.news.data.rest.NetworkResponseException
import it.telberio.news.domain.model.IpAddress

interface IpAddressApi {

    enum class IpVersion {
        IP_V4,
        IP_V6
    }

    /**
     * The result is nullable, so callers handle null as well as NetworkResponseException.
     */
    @Throws(NetworkResponseException::class)
    suspend fun getIpAddress(version: IpVersion): IpAddress?
}
