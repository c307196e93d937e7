/*
 * A suspending news-list source whose failures are declared as NetworkResponseException for Java
 * callers.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.NewsAndAdv

interface NewsAffiliationRepository {
    @Throws(NetworkResponseException::class)
    suspend fun getNews(): List<NewsAndAdv.News>
}
