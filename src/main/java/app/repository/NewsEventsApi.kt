/*
 * Declares a fetch of NewsEvents.Event entries for a date and a city, both passed as plain
 * strings.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.NewsEvents

interface NewsEventsApi {
    @Throws(NetworkResponseException::class)
    suspend fun getEvents(date: String, city: String): List<NewsEvents.Event>
}
