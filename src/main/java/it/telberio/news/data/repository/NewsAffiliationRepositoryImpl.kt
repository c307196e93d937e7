/*
 * Fetches affiliation news from the service at the environment's path and returns them as domain
 * News items.
 */
package it.telberio.news.data.repository

import app.repository.AffiliationEnvironment
import app.repository.NewsAffiliationRepository
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.newsAffiliation.NewsAffiliationService
import it.telberio.news.domain.model.NewsAndAdv

class NewsAffiliationRepositoryImpl(
    private val service: NewsAffiliationService,
    private val endPoint: AffiliationEnvironment
) : BaseRepository(), NewsAffiliationRepository {

    override suspend fun getNews(): List<NewsAndAdv.News> =
        handleResponse(service.getNews(endPoint.apiPath)).map {
            it.map()
        }

}
