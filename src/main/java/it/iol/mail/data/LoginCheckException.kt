package it.iol.mail.data

import java.net.HttpCookie

/**
 * A failed login check. A refused login carries the server's code and the data that came with it
 * (time, ttl of the error, cookies, minutes to wait); a call that failed on the way (offline, bad
 * answer) has no code and carries the cause as errorType.
 */
class LoginCheckException(
    val email: String,
    val code: Int? = null,
    val timestamp: Long? = null,
    val ttl: Long? = null,
    val ttlErrorCheck: Long? = null,
    val cookies: List<HttpCookie>? = null,
    val retryMinutes: Int? = null,
    val errorType: Throwable? = null,
) : Exception("Login check failed" + (code?.let { " with code $it" } ?: ""), errorType)
