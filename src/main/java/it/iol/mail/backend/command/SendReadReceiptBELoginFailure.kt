package it.iol.mail.backend.command

import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

/** Logs a failed login-check refresh and rethrows it to the caller. */
internal fun reportLoginCheckFailure(user: User, exception: LoginCheckException): Nothing {
    Timber.e(exception, "SendReadReceipt: Failed to LoginCheck for user ${user.email}, send message failed")
    // Rethrows the same exception unchanged, so callers still see the original LoginCheckException
    // type.
    throw exception
}
