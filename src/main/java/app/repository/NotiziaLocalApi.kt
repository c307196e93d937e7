package app.repository

import it.telberio.news.data.rest.NetworkResponseException
import it.telberio.news.domain.model.NewsEvents

interface NotiziaLocalApi {
    @Throws(NetworkResponseException::class)
    suspend fun get(): List<NewsEvents.NotiziaLocal>
}
