/*
 * Declares one suspending fetch that takes no arguments and returns a list of NewsAndAdv.News
 * items.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.NewsAndAdv

interface NewsAndAdvApi {
    @Throws(NetworkResponseException::class)
    suspend fun get(): List<NewsAndAdv.News>
}
