package app.notification

import it.iol.mail.data.LoginCheckException
import uv.a_2

/**
 * Passes the exception's message, which may be null, to a_2.a.b.
 */
internal val TokenRegisterLoginErrorLogger: suspend (LoginCheckException) -> Unit = { a_2.a.b(it.message) }
