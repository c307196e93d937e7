/*
 * Declares what a store asks of its configuration: whether a NetworkType may be used, whether
 * compression is on, and a log identifier that depends on isSensitive.
 */
package com.melletix.k9.mail.store.imap

import com.melletix.k9.mail.NetworkType

interface ImapStoreConfig {
    fun isAllowedOnNetwork(type: NetworkType): Boolean
    fun isCompressionEnabled(): Boolean
    fun getLogIdentifier(isSensitive: Boolean): String
}
