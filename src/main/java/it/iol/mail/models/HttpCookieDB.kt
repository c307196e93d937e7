/*
 * Converts between java.net.HttpCookie and a data class of plain nullable fields, so a cookie can
 * be held as values and rebuilt later. toHttpCookie sets only the non-null fields on a new cookie,
 * and HttpCookie keeps its own defaults for the rest; fromHttpCookie leaves whenCreated null.
 */
package it.iol.mail.models

import android.os.Build
import java.net.HttpCookie

data class HttpCookieDB(
    val name: String,
    val value: String?,
    val domain: String?,
    val httpOnly: Boolean?,
    val maxAge: Long?,
    val path: String?,
    val secure: Boolean?,
    val toDiscard: Boolean?,
    val version: Int?,
    val whenCreated: Long? = null
) {
    fun toHttpCookie(): HttpCookie {
        // A null value becomes an empty string; the HttpCookie constructor throws
        // IllegalArgumentException if name is not a valid cookie name.
        val httpCookie = HttpCookie(name, value ?: "")
        domain?.let { httpCookie.domain = it}
        httpOnly?.let {
            // isHttpOnly exists only from API 24 (N), so on older devices the stored flag is
            // dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                httpCookie.isHttpOnly = it
            }
        }
        maxAge?.let { httpCookie.maxAge = it }
        path?.let { httpCookie.path = it }
        secure?.let { httpCookie.secure = it }
        toDiscard?.let { httpCookie.discard = it }
        version?.let { httpCookie.version = it }
        return httpCookie
    }

    companion object {
        fun fromHttpCookie(httpCookie: HttpCookie): HttpCookieDB {
            return HttpCookieDB(
                httpCookie.name,
                httpCookie.value,
                httpCookie.domain,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    httpCookie.isHttpOnly
                else false,
                httpCookie.maxAge,
                httpCookie.path,
                httpCookie.secure,
                httpCookie.discard,
                httpCookie.version
            )
        }
    }


}
