/*
 * Defines a command that can run against either of two engines: executeSmtp takes a MailEngine and
 * executeImap a MailEngine2, and each has its own failure callback. describe renders the command
 * with Moshi, and two mutable fields hold retry bookkeeping.
 */
package app.cache4

import it.iol.mail.backend.MailEngine
import app.mail.backend.MailEngine2
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.squareup.moshi.Moshi
import it.iol.mail.backend.GenericException
import it.iol.mail.data.source.local.database.entities.User

abstract class CommandResultHandler {
    /**
     * Count of tries so far; callers must update it themselves, and it starts at zero.
     */
    var attempts: Int = 0
    /**
     * Time of the last try, with 0 meaning never tried; the unit is set by whoever writes it.
     */
    var lastAttempt: Long = 0

    abstract fun getCommandName(): String

    @Throws(LoginException::class, MessagingException::class, GenericException::class, InterruptedException::class)
    abstract suspend fun executeSmtp(mailEngine: MailEngine, user: User): Any?

    @Throws(LoginException::class, MessagingException::class, GenericException::class, InterruptedException::class)
    abstract suspend fun executeImap(mailEngine: MailEngine2, user: User): Any?

    @Throws(InterruptedException::class)
    abstract fun onSmtpFailure(mailEngine: MailEngine, user: User, e: Exception)

    @Throws(InterruptedException::class)
    abstract fun onImapFailure(mailEngine: MailEngine2, user: User, e: Exception)

    abstract fun describe(moshi: Moshi): String
}
