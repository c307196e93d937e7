/*
 * Holds a URL to load, plus optional cookies to send with it.
 */
package it.iol.mail.ui.changepassword

import java.net.HttpCookie

data class UrlData(
    val url: String,
    val cookies: Set<HttpCookie>? = null
)
