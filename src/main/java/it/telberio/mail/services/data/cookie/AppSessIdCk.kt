/*
 * Wraps the app session id cookie, whose name depends on the environment. The secondary
 * constructor builds it from a raw value, and the companion recognises either name.
 */
package it.telberio.mail.services.data.cookie

import java.net.HttpCookie

/**
 * Wrapper of the app session id [HttpCookie]; its name differs between preprod and prod
 * */
data class AppSessIdCk(override val cookie: HttpCookie) : AppCookie() {

    constructor(
        cookieValue: String,
        isPreprod: Boolean
    ) : this(
        HttpCookie.parse(
            if (isPreprod) "$PREPROD_NAME=$cookieValue"
            else "$PROD_NAME=$cookieValue"
        )[0]
    )

    /**
     * A data class would otherwise generate its own toString, so this override keeps the
     * name=value form from AppCookie.
     */
    override fun toString(): String {
        return super.toString()
    }

    companion object {
        const val PREPROD_NAME = "PREP_PREM_APP_SESSID"
        const val PROD_NAME = "PREM_APP_SESSID"
        /**
         * CookieManager uses this to find the session cookie under either name and to hide it from
         * the public list.
         */
        fun isValidName(name: String): Boolean {
            return name == PREPROD_NAME || name == PROD_NAME
        }
    }
}
