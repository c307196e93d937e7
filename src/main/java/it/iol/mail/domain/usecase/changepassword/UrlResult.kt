/*
 * Holds a url string together with the UrlType that classifies it.
 */
package it.iol.mail.domain.usecase.changepassword

data class UrlResult(
    val url: String,
    val urlType: UrlType
)
