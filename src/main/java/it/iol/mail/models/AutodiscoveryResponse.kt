/*
 * Moshi-serializable autodiscovery result: a domain, its display names and its mail servers.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutodiscoveryResponse(
    val domain: String,
    val displayName: String,
    val displayShortName: String,
    val mailServers: List<MailServer>
)
