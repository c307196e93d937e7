package app.repository

import it.telberio.news.data.rest.NetworkResponseException
import it.telberio.news.domain.model.JsonGeolocation

interface GeolocationApi {
    /**
     * The result is nullable, so callers handle null as well as NetworkResponseException.
     */
    @Throws(NetworkResponseException::class)
    suspend fun get(ip: String): JsonGeolocation?
}
