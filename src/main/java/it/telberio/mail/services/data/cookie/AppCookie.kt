/*
 * Base class for the typed cookie wrappers; each one exposes its HttpCookie and formats it as a
 * header string.
 */
package it.telberio.mail.services.data.cookie

import java.net.HttpCookie

sealed class AppCookie {
    internal abstract val cookie: HttpCookie
    override fun toString(): String {
        // Version 0 makes HttpCookie.toString give the plain name=value form instead of the quoted
        // versioned form; this changes the wrapped cookie itself.
        cookie.version = 0
        return cookie.toString()
    }
}
