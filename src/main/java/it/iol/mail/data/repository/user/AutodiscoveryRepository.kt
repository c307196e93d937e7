/*
 * Abstracts looking up autodiscovery data for a mail domain, returning a Result.
 */
package it.iol.mail.data.repository.user

import it.iol.mail.data.Result
import it.iol.mail.models.AutodiscoveryResponse

interface AutodiscoveryRepository {
    suspend fun getAutodiscovery(domain: String): Result<AutodiscoveryResponse>
}
