package app.cache

/**
 * isExpired is computed once at construction, so it does not change as time passes.
 */
data class CacheEntry(
    // the identifier of this entry in cache
    val cacheId: String,
    // the content of this entry
    val cacheContent: CacheContent,
) {
    // true if this cache file is expired
    val isExpired = (cacheContent.expirationDateMillis < System.currentTimeMillis())

    override fun toString(): String =
        "CacheEntry(id='$cacheId', cacheContent=$cacheContent, isExpired=$isExpired)"
}
