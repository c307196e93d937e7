/*
 * Wraps an address string; resolving it yields an InetAddress, or null if lookup throws.
 */
package it.telberio.news.domain.model

import java.net.InetAddress

data class IpAddress(
    val rawAddress: String
) {
    fun getInetAddress(): InetAddress? {
        return try {
            InetAddress.getByName(rawAddress)
        } catch (ex: Exception) {
            null
        }
    }
}
