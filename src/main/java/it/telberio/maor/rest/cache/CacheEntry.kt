package it.telberio.maor.rest.cache

/**
 * Unit of information for the cache storage
 * Contains a cached content and its key id
 */
data class CacheEntry(
    val id: String,
    val cacheContent: CacheContent
) {
    /**
     * Computed once at construction; an entry kept around does not update this flag.
     */
    val isExpired: Boolean = cacheContent.expirationDateMillis < System.currentTimeMillis()

    override fun toString(): String {
        return "CacheEntry(id='$id', cacheContent=$cacheContent, isExpired=$isExpired)"
    }
}
