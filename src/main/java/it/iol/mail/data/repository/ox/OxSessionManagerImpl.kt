/*
 * Keeps the Ox session cookies in memory, one per CookieType, chosen by which prefix the cookie
 * name starts with. createSessionFromCookies files incoming cookies into the map. The typed
 * getters read them back and throw InvalidOxSession when a type is missing or expired.
 * hasValidSession turns that exception into false by reading all six types, and clearSession
 * empties the map.
 */
package it.iol.mail.data.repository.ox

import java.net.HttpCookie

internal class OxSessionManagerImpl : OxSessionManager {

    /**
     * Holds at most one cookie per type; entries persist across createSessionFromCookies calls
     * until clearSession.
     */
    private val cookieStorage = mutableMapOf<CookieType, HttpCookie>()

    /**
     * Extracts cookie by type
     *
     * @param type used to get the right cookie
     */
    private fun extractValidCookie(type: CookieType): HttpCookie {
        // A stored but expired cookie is rejected just like a missing one.
        cookieStorage[type]?.let {
            if (it.hasExpired()) throw InvalidOxSession("Cookie $type expired")
            return it
        }
        throw InvalidOxSession("No cookie type $type")
    }

    override fun clearSession() {
        cookieStorage.clear()
    }

    override fun createSessionFromCookies(cookies: List<HttpCookie>) {
        // Each cookie is checked against every prefix. A name like open-xchange-session-abc goes
        // under BravoLioSession, and a name matching no prefix is dropped. A later cookie of the
        // same type overwrites the earlier one, while types absent from the list keep their old
        // cookie.
        cookies.forEach { cookie ->
            CookieType.values().forEach { type ->
                if (cookie.name.startsWith(type.prefix)) cookieStorage[type] = cookie
            }
        }
    }

    override val cookies: List<HttpCookie>
        get() {
            // Returns every stored cookie without the expiry check the typed getters apply.
            return cookieStorage.entries.map { it.value }
        }

    /**
     * The setter stores the cookie without checking its name or expiry, so the getter can still
     * throw afterwards.
     */
    override var ssoCookie: HttpCookie
        get() = extractValidCookie(CookieType.SsoCookie)
        set(value) = run { cookieStorage[CookieType.SsoCookie] = value }

    override val bravoLioJSESSIONID: HttpCookie
        get() = extractValidCookie(CookieType.BravoLioJSESSIONID)

    override val bravoLioPublicSession: HttpCookie
        get() = extractValidCookie(CookieType.BravoLioPublicSession)

    override val bravoLioSecret: HttpCookie
        get() = extractValidCookie(CookieType.BravoLioSecret)

    override val bravoLioSession: HttpCookie
        get() = extractValidCookie(CookieType.BravoLioSession)

    override val bravoLioShard: HttpCookie
        get() = extractValidCookie(CookieType.BravoLioShard)

    /**
     * Reading each property forces its existence and expiry check; the first failure ends the try
     * and yields false.
     */
    override fun hasValidSession() = try {
        ssoCookie
        bravoLioJSESSIONID
        bravoLioPublicSession
        bravoLioSecret
        bravoLioSession
        bravoLioShard
        true
    } catch (session: InvalidOxSession) {
        false
    }

    override val debugInfo: String
        get() {
            // Reports only which types are present, never cookie values.
            val buffer = StringBuffer("Size : ${cookies.size}\n")
            cookieStorage.iterator().forEach {
                buffer.append("\t" + it.key + " is present\n")
            }
            return buffer.toString()
        }

    /**
     * Handles all the Ox Cookies stored in the cookieStorage
     *
     * @param prefix identifies the right prefix of the cookies
     */
    internal enum class CookieType(val prefix: String) {
        SsoCookie(prefix = "LIB_SSO_CK"),
        BravoLioJSESSIONID(prefix = "JSESSIONID"),
        BravoLioPublicSession(prefix = "open-xchange-public-session"),
        BravoLioSecret(prefix = "open-xchange-secret"),
        BravoLioSession(prefix = "open-xchange-session"),
        BravoLioShard(prefix = "open-xchange-shard")
    }
}
