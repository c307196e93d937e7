/*
 * Declares a suspend lookup of a user's birth date, returned wrapped in a Result.
 */
package it.iol.mail.data.repository.user

import it.iol.mail.data.Result
import it.iol.mail.data.source.local.database.entities.User
import java.util.Date

interface VerifyTokenRepository {

    suspend fun getUserBirthDate(user: User): Result<Date>

}
