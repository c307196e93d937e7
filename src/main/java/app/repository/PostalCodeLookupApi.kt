/*
 * Declares a suspending lookup that turns a latitude and longitude into a LatAndLonToPostalCode.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.LatAndLonToPostalCode

interface PostalCodeLookupApi {
    @Throws(NetworkResponseException::class)
    suspend fun get(latitude: Double, longitude: Double): LatAndLonToPostalCode
}
