/*
 * Turns an HttpCookie into a bare name=value string and drops its other attributes.
 */
package it.iol.mail.backend

import java.net.HttpCookie

internal object CookieToHeaderMapper: (Any?) -> Any? {
    override fun invoke(
        cookie: Any?
    ): Any? = with(cookie as HttpCookie) { "$name=$value" }
}
