/*
 * Wraps the LIB_LOG_APP_CK cookie; withValue builds one from a raw value.
 */
package it.telberio.mail.services.data.cookie

import java.net.HttpCookie

/**
 * Wrapper of the `LIB_LOG_APP_CK` [HttpCookie]
 * */
data class LibLogAppCk(
    override val cookie: HttpCookie
) : AppCookie() {

    /**
     * Unlike the sibling wrappers, this gives only the raw value, with no name and no version
     * reset.
     */
    override fun toString(): String {
        return cookie.value
    }

    companion object {
        const val COOKIE_NAME = "LIB_LOG_APP_CK"
        fun withValue(value: String): LibLogAppCk {
            return LibLogAppCk(HttpCookie(COOKIE_NAME, value))
        }
    }
}
