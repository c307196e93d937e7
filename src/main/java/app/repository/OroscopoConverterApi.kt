/*
 * Declares a suspending fetch of ConverterOroscopo for an offset that is passed as a String.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.ConverterOroscopo

interface OroscopoConverterApi {
    @Throws(NetworkResponseException::class)
    suspend fun getOroscopo(offset: String): ConverterOroscopo
}
