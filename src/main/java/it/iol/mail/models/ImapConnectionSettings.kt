/*
 * IMAP settings read from JSON through a Moshi adapter; if the key is absent, pns_fetch_timeout
 * takes DEFAULT_PNS_FETCH_TIMEOUT (5 * 60 * 1000 = 300000).
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImapConnectionSettings(
    val pns_fetch_timeout: Int = DEFAULT_PNS_FETCH_TIMEOUT,
) {
    companion object {
        const val DEFAULT_PNS_FETCH_TIMEOUT = 5 * 60 * 1000 // 5m

        const val PNS_FETCH_TIMEOUT_NEVER = 0
        const val PNS_FETCH_TIMEOUT_ALWAYS = -1
    }
}
