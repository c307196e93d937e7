/*
 * Declares the suspending check-app lookup that returns a Result.
 */
package it.iol.mail.data.repository.splash

import it.iol.mail.data.Result
import it.iol.mail.models.CheckappResponse

interface SplashRepository {
    suspend fun getCheckapp(testConnection: Boolean): Result<CheckappResponse>
}
