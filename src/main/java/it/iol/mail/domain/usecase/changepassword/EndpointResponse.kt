/*
 * Holds an endpoint string plus its cookies, empty unless given.
 */
package it.iol.mail.domain.usecase.changepassword

import java.net.HttpCookie

data class EndpointResponse(
    val endpoint: String,
    val cookies: Set<HttpCookie> = emptySet(),
)
