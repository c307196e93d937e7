/*
 * Declares one suspending fetch that maps AlmanaccoArgs to a ConverterSapereAlmanacco and is
 * declared to throw NetworkResponseException.
 */
package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.AlmanaccoArgs
import it.telberio.news.domain.model.ConverterSapereAlmanacco

interface AlmanaccoConverterApi {
    @Throws(NetworkResponseException::class)
    suspend fun get(args: AlmanaccoArgs): ConverterSapereAlmanacco
}
