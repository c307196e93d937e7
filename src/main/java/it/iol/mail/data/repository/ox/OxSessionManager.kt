package it.iol.mail.data.repository.ox

import java.net.HttpCookie

/**
 * Defines the methods needed for Ox account
 */
interface OxSessionManager {

    /**
     * SSO cookie of the session
     */
    var ssoCookie: HttpCookie

    /**
     * In OxSessionManagerImpl, reading any of these throws InvalidOxSession when the cookie is
     * missing or expired.
     */
    val bravoLioJSESSIONID: HttpCookie

    val bravoLioPublicSession: HttpCookie

    val bravoLioSecret: HttpCookie

    val bravoLioSession: HttpCookie

    val bravoLioShard: HttpCookie

    /**
     * @return a list of all the stored HttpCookie
     */
    val cookies: List<HttpCookie>

    /**
     * Saves the cookies
     */
    fun createSessionFromCookies(cookies: List<HttpCookie>)

    /**
     * Checks if mandatory cookies are valid
     *
     * @return true if the list of cookies contains the cookies that indicates a valid session
     */
    fun hasValidSession(): Boolean

    /**
     * Clears the content of the current session
     */
    fun clearSession()

    /**
     * In OxSessionManagerImpl it gives the count and the types present, never cookie values.
     */
    val debugInfo: String
}
