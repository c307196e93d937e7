package app.repository

import it.telberio.news.data.rest.NetworkResponseException
import it.telberio.news.domain.model.NewsAndAdv

interface NewsAndAdvApi {
    @Throws(NetworkResponseException::class)
    suspend fun get(): List<NewsAndAdv.News>
}
