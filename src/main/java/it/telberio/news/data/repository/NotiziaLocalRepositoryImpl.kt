/*
 * Loads the NotiziaLocal list from the service at the path in NotiziaLocalEnvironment, passes the
 * response through handleResponse and maps each element into a domain NewsEvents.NotiziaLocal.
 */
package it.telberio.news.data.repository

import app.repository.NotiziaLocalApi
import app.repository.NotiziaLocalEnvironment
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.notiziaLocal.NotiziaLocalService
import it.telberio.news.domain.model.NewsEvents

class NotiziaLocalRepositoryImpl(
    private val service: NotiziaLocalService,
    private val endPoint: NotiziaLocalEnvironment
) : BaseRepository(), NotiziaLocalApi {

    override suspend fun get(): List<NewsEvents.NotiziaLocal> =
        handleResponse(service.getNotiziaLocal(endPoint.apiPath)).map { it.map()  }

}
