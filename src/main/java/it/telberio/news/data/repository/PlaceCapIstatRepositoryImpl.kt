/*
 * Serves the postal code / ISTAT place list as domain PlaceCapIstat objects, read from the API
 * path the environment is configured with.
 */
package it.telberio.news.data.repository

import app.repository.PlaceCapIstatApi
import app.repository.PlaceCapIstatEnvironment
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.placeCapIstat.PlaceCapIstatService
import it.telberio.news.domain.model.PlaceCapIstat

internal class PlaceCapIstatRepositoryImpl(
    private val service: PlaceCapIstatService,
    private val endPoint: PlaceCapIstatEnvironment
) : BaseRepository(), PlaceCapIstatApi {

    /**
     * Maps element by element, so the result keeps the order and size of the list the service
     * returned.
     */
    override suspend fun get(): List<PlaceCapIstat> =
        handleResponse(service.getPlaceCapIstat(endPoint.apiPath)).map { it.map() }
}
