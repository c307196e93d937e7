/*
 * Wraps the LIB_TK_CK cookie; withValue builds one from a raw value.
 */
package it.telberio.mail.services.data.cookie

import java.net.HttpCookie

/**
 * Wrapper of the `LIB_TK_CK` [HttpCookie]
 * */
data class LibTkCk(
    override val cookie: HttpCookie
) : AppCookie() {

    /**
     * Explicit so the data class keeps the AppCookie name=value format rather than the generated
     * one.
     */
    override fun toString(): String {
        return super.toString()
    }

    companion object {
        const val COOKIE_NAME = "LIB_TK_CK"
        fun withValue(value: String): LibTkCk {
            return LibTkCk(HttpCookie(COOKIE_NAME, value))
        }
    }
}
