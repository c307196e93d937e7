/*
 * Contract for suspending retrieval of a date string wrapped in Result.
 */
package it.iol.mail.data.repository.user

import it.iol.mail.data.Result

interface SecureDateRepository {
    suspend fun getSecureDate(): Result<String>
}
