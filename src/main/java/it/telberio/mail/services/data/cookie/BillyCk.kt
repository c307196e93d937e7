/*
 * Wraps the BILLY_CK cookie; withValue builds one from a raw value.
 */
package it.telberio.mail.services.data.cookie

import java.net.HttpCookie

/**
 * Wrapper of the `BILLY_CK` [HttpCookie]
 * */
data class BillyCk(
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
        const val COOKIE_NAME = "BILLY_CK"
        fun withValue(value: String): BillyCk {
            return BillyCk(HttpCookie(COOKIE_NAME, value))
        }
    }
}
