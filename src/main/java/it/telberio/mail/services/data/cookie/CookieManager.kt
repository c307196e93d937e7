/*
 * Holds the session's cookies by name and hands out typed wrappers or joined cookie header
 * strings. Cookies come in through storeHttpCookie, and a value of "0" deletes the entry. Required
 * cookies that are absent raise InvalidCookieException.
 */
package it.telberio.mail.services.data.cookie

import java.net.HttpCookie

class CookieManager {

    /**
     * Keyed by cookie name, so storing a cookie with the same name replaces the old one;
     * mutableMapOf keeps insertion order for getAllCookies.
     */
    private val cookieList = mutableMapOf<String, HttpCookie>()


    private fun findCookie(name: String): HttpCookie? =
        cookieList[name]

    private fun findCookieOrThrow(name: String): HttpCookie =
        findCookie(name) ?: throw InvalidCookieException(name)

    /**
     * The identity hash tells instances apart in toString output.
     */
    private fun getInstanceName() = System.identityHashCode(this).toString()

    fun getAllCookies(): List<HttpCookie> {
        return cookieList.map {
            it.value
        }
    }

    /**
     * Leaves out the session id cookie under both the preprod and prod names.
     */
    fun getAllPublicCookies(): List<HttpCookie> {
        return getAllCookies().filter {
            !AppSessIdCk.isValidName(it.name)
        }
    }

    fun getAppSessIdCk(): AppSessIdCk {
        // Takes the first entry whose key is either session name.
        return cookieList.firstNotNullOfOrNull {
            if (AppSessIdCk.isValidName(it.key)) {
                AppSessIdCk(it.value)
            } else {
                null
            }
        } ?: throw InvalidCookieException("AppSessIdCk")
    }

    fun getAuthCookies(): AuthCookies {
        // Each wrapper renders as name=value, joined by "; ". If any of the three is absent, this
        // throws instead of returning a partial header.
        return "${getLibSsoCk()}; ${getAppSessIdCk()}; ${getBillyCk()}".let { AuthCookies(it) }
    }

    fun getBillyCk(): BillyCk {
        return BillyCk(findCookieOrThrow(BillyCk.COOKIE_NAME))
    }

    fun getCreatePremiumSessionCookies(): CreatePremiumSessionCookie {
        // BILLY_CK is optional here: if building the full string throws, it is rebuilt without it.
        // Absent LIB_SSO_CK or LIB_TK_CK still throws from the fallback.
        val cookies = try {
            "${getLibSsoCk()}; ${getLibTkCk()}; ${getBillyCk()}"
        } catch (e: Exception) {
            "${getLibSsoCk()}; ${getLibTkCk()}"
        }
        return CreatePremiumSessionCookie(cookies)
    }

    /**
     * LibLogAppCk renders as its bare value, not as name=value.
     */
    fun getLibLogAppCk(): LibLogAppCk {
        return LibLogAppCk(findCookieOrThrow(LibLogAppCk.COOKIE_NAME))
    }

    fun getLibSsoCk(): LibSsoCk {
        return LibSsoCk(findCookieOrThrow(LibSsoCk.COOKIE_NAME))
    }

    fun getLibTkCk(): LibTkCk {
        return LibTkCk(findCookieOrThrow(LibTkCk.COOKIE_NAME))
    }

    fun removeAppCookie(key: String) {
        cookieList.remove(key)
    }

    fun reset() {
        cookieList.clear()
    }

    fun storeAppCookie(cookie: AppCookie) {
        storeHttpCookie(cookie.cookie)
    }

    fun storeHttpCookie(cookie: HttpCookie) {
        // A value of "0" means the cookie has to be dropped
        val shouldRemove = cookie.value == "0"
        if (shouldRemove) {
            cookieList.remove(cookie.name)
        } else {
            cookieList[cookie.name] = cookie
        }
    }

    override fun toString(): String {
        return "[${getInstanceName()}] CookieManager(cookieList=${cookieList})"
    }
}
