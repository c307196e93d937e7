package it.telberio.maor.rest.cache

/**
 * Holds the string content to be cached and the expiration date
 */
data class CacheContent(
    val expirationDateMillis: Long,
    val rawContent: String
)
