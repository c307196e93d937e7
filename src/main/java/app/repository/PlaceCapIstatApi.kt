package app.repository

import it.telberio.news.data.rest.NetworkResponseException
import it.telberio.news.domain.model.PlaceCapIstat

interface PlaceCapIstatApi {
    @Throws(NetworkResponseException::class)
    suspend fun get(): List<PlaceCapIstat>
}
