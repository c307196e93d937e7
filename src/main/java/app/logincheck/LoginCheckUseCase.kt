package app.logincheck

import it.iol.mail.data.source.local.database.entities.User

/**
 * Runs the login check for one user.
 */
interface LoginCheckUseCase {
    suspend fun execute(user: User): LoginCheckResult
}
