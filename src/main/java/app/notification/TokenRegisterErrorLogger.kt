package app.notification

import uv.a_2

/**
 * Passes the exception's message, which may be null, to a_2.a.b.
 */
internal val TokenRegisterErrorLogger: (Exception) -> Unit = { a_2.a.b(it.message) }
