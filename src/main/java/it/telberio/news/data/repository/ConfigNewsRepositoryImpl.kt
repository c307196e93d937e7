/*
 * Fetches the news configuration from the path set in the injected environment and returns it as
 * the domain ConfigNews model.
 */
package it.telberio.news.data.repository

import app.repository.ConfigNewsApi
import app.repository.ConfigNewsEnvironment
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.configNews.ConfigNewsService
import it.telberio.news.domain.model.ConfigNews

internal class ConfigNewsRepositoryImpl(

    private val service: ConfigNewsService,

    private val endPoint: ConfigNewsEnvironment

) : BaseRepository(), ConfigNewsApi {

    override suspend fun get(): ConfigNews {
        // A failed response throws inside handleResponse, so map only runs on a successful body.
        return handleResponse(service.getConfigNews(endPoint.apiPath)).map()
    }

}
