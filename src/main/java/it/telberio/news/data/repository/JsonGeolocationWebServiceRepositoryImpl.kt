/*
 * Looks up geolocation data for an IP address through the configured geo-IP path and returns it as
 * a domain JsonGeolocation.
 */
package it.telberio.news.data.repository

import app.repository.GeoIpEnvironment
import app.repository.GeolocationApi
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.jsonGeolocationWebService.JsonGeolocationWebService
import it.telberio.news.domain.model.JsonGeolocation

internal class JsonGeolocationWebServiceRepositoryImpl(

    private val service: JsonGeolocationWebService,

    private val endPoint: GeoIpEnvironment

) : BaseRepository(), GeolocationApi {

    override suspend fun get(ip: String): JsonGeolocation {
        // The ip string goes to the service unchanged; a failed response throws inside
        // handleResponse before mapping.
        return handleResponse(service.getJsonGeolocationWebService(endPoint.apiPath, ip))
            .map()
    }

}
