/*
 * Looks up a user's birth date by calling one of two verify-token services, chosen by account
 * type. Each call gets the configured path, the user's email and the value of the user's
 * LIB_LOG_APP_CK cookie. The response's birth_date text is parsed with a fixed day-month-year
 * pattern. An unsupported account type, a failed call or an unparseable date is returned as
 * Result.Error rather than thrown.
 */
package it.iol.mail.data.repository.user

import android.content.Context
import it.iol.mail.data.Result
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.remote.verifytoken.VerifyTokenApiLiberoService
import it.iol.mail.data.source.remote.verifytoken.VerifyTokenApiVirgilioService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.Logger

class VerifyTokenRepositoryImpl(
    private val verifyTokenApiLiberoService: VerifyTokenApiLiberoService,
    private val verifyTokenApiVirgilioService: VerifyTokenApiVirgilioService,
    private val context: Context,
) : VerifyTokenRepository {
    /**
     * Parses eight digits with no separators: "03071985" becomes 3 July 1985. Locale.ROOT keeps
     * the parsing independent of the device language.
     */
    private val dateFormat = SimpleDateFormat("ddMMyyyy", Locale.ROOT)

    override suspend fun getUserBirthDate(user: User): Result<Date> {
        // If the user has no cookies or no cookie with this name, the value is an empty string and
        // the request is still sent.
        val cookieLibLogAppCk =
            user.cookies?.firstOrNull { it.name == "LIB_LOG_APP_CK" }?.value.orEmpty()

        return try {
            // User type 1 is verified through Libero, type 0 through Virgilio
            val response = when (user.type) {
                User.AccountType.TYPE_LIBERO -> {
                    // A missing configured path becomes an empty string instead of aborting the
                    // call.
                    val verifyTokenPathLibero = ConfigImpl.getVerifyTokenPathLibero(context).orEmpty()
                    verifyTokenApiLiberoService.verify(
                        verifyTokenPathLibero, user.email, cookieLibLogAppCk
                    )
                }

                User.AccountType.TYPE_VIRGILIO -> {
                    val verifyTokenPathVirgilio = ConfigImpl.getVerifyTokenPathVirgilio(context).orEmpty()
                    verifyTokenApiVirgilioService.verify(
                        verifyTokenPathVirgilio, user.email, cookieLibLogAppCk
                    )
                }

                else -> {
                    // This is thrown inside the try, so the catch below turns it into
                    // Result.Error.
                    throw Exception("Invalid user type ${user.type}")
                }
            }

            // Text that doesn't match the pattern makes parse throw, which also lands in the
            // catch. The elvis branch covers a null result.
            dateFormat.parse(response.birth_date)?.let { date ->
                Result.Success(date)
            } ?: Result.Error(Exception("Unable to parse birthDate from verifyToken"))

        } catch (e: Exception) {
            Logger.i("Exception during verifyToken : ${e.message}")
            Result.Error(e)
        }
    }
}
