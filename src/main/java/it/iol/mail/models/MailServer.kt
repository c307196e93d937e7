/*
 * Holds hostname, port, type, socket and nullable authentication for Moshi.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailServer(
    val hostname: String,
    val port: Int,
    val type: String,
    val socket: String,
    val authentication: String?,
)
