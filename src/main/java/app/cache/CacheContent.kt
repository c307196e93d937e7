package app.cache

/**
 * A representation of cache content.
 */
data class CacheContent(
    // the timestamp when this cache entry will expire
    val expirationDateMillis: Long,
    // the raw (body) content of this cache entry
    val rawContent: String
)
