/*
 * Loads the OggiSu news from the service at the path in OggiSuEnvironment and maps each element of
 * the handled response into a domain NewsAndAdv.News.
 */
package it.telberio.news.data.repository

import app.repository.NewsAndAdvApi
import app.repository.OggiSuEnvironment
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.oggiSu.OggiSuService
import it.telberio.news.domain.model.NewsAndAdv

class OggiSuRepositoryImpl(
    private val service: OggiSuService,
    private val endPoint: OggiSuEnvironment
) : BaseRepository(), NewsAndAdvApi {

    override suspend fun get(): List<NewsAndAdv.News> =
        handleResponse(service.getOggiSu(endPoint.apiPath)).map { it.map()  }

}
