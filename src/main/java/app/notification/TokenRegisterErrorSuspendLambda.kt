package app.notification

import it.iol.mail.data.LoginCheckException
import timber.log.Timber

/**
 * Passes the exception's message, which may be null, to Timber.e.
 */
internal val TokenRegisterLoginErrorLogger: suspend (LoginCheckException) -> Unit = { Timber.e(it.message) }
