/*
 * Signals a required cookie that is absent; the message names the cookie.
 */
package it.telberio.mail.services.data.cookie

class InvalidCookieException(val name: String) : Exception() {
    override val message: String
        get() = "cookie $name is null"
}
