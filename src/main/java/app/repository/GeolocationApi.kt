/*
 * Declares an operator get, so callers can write api[ip] to fetch the JsonGeolocation for an
 * address.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.JsonGeolocation

interface GeolocationApi {
    /**
     * Callers handle NetworkResponseException.
     */
    @Throws(NetworkResponseException::class)
    suspend operator fun get(ip: String): JsonGeolocation
}
