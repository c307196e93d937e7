/*
 * Declares a suspending fetch of ConverterMeteo for an offset that is passed as a String.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.ConverterMeteo

interface MeteoConverterApi {
    @Throws(NetworkResponseException::class)
    suspend fun getMeteo(offset: String): ConverterMeteo
}
