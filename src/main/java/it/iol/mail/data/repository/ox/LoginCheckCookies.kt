/*
 * Immutable value pairing two HttpCookie objects, with data-class equality.
 */
package it.iol.mail.data.repository.ox

import java.net.HttpCookie

data class LoginCheckCookies(
    val libTkCkCookie: HttpCookie,
    val libSsoCkCookie: HttpCookie
)
