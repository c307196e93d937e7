/*
 * Declares one suspending fetch of a NewsEvents.NotiziaLocal list, taking no arguments.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.NewsEvents

interface NotiziaLocalApi {
    @Throws(NetworkResponseException::class)
    suspend fun get(): List<NewsEvents.NotiziaLocal>
}
