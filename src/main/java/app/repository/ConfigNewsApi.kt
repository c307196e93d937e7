/*
 * Declares a suspending fetch of ConfigNews that takes no arguments and is declared to throw
 * NetworkResponseException.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.ConfigNews

interface ConfigNewsApi {
    @Throws(NetworkResponseException::class)
    suspend fun get(): ConfigNews
}
