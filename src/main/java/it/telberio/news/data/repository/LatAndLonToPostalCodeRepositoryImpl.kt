/*
 * Turns a latitude and longitude into a domain LatAndLonToPostalCode through one service call
 * whose path comes from the injected PostalCodeEnvironment.
 */
package it.telberio.news.data.repository

import app.repository.PostalCodeEnvironment
import app.repository.PostalCodeLookupApi
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.latitudeAndLongitude.LatAndLonToPostalCodeService
import it.telberio.news.domain.model.LatAndLonToPostalCode

class LatAndLonToPostalCodeRepositoryImpl(
    private val service: LatAndLonToPostalCodeService,
    private val endPoint: PostalCodeEnvironment
) : BaseRepository(), PostalCodeLookupApi {

    /**
     * The response goes through the inherited handleResponse before the mapper converts it.
     */
    override suspend fun get(lat: Double, lon: Double): LatAndLonToPostalCode =
        handleResponse(service.getPostalCode(endPoint.apiPath, lat, lon)).map()

}
