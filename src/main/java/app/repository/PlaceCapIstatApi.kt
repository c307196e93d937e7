/*
 * Declares a suspending fetch of a PlaceCapIstat list that takes no arguments.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.PlaceCapIstat

interface PlaceCapIstatApi {
    @Throws(NetworkResponseException::class)
    suspend fun get(): List<PlaceCapIstat>
}
