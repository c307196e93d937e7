/*
 * Result of an accepted login: the server's ttl and parsed cookies.
 */
package it.telberio.maor.rest.login

import java.net.HttpCookie

data class LoginCheckResponse(
    val ttl: Long,
    val cookies: List<HttpCookie>,
)
