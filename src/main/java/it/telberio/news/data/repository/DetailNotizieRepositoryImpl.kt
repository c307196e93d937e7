/*
 * Loads one news item's detail by id from the configured detail endpoint and returns it mapped to
 * the domain DetailNotizie.
 */
package it.telberio.news.data.repository

import app.repository.DetailNotizieApi
import app.repository.DetailNotizieEnvironment
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.detailNotizie.DetailNotizieService
import it.telberio.news.domain.model.DetailNotizie

internal class DetailNotizieRepositoryImpl(
    private val service: DetailNotizieService,
    private val endPoint: DetailNotizieEnvironment
) : BaseRepository(), DetailNotizieApi {

    override suspend fun getDetailNotizie(id: String): DetailNotizie {
        // The id goes unchanged to the service along with apiPath; any failure throws before the
        // mapper runs.
        return handleResponse(
            service.getDetailNotizie(endPoint.apiPath, id)
        )
            .map()
    }
}
