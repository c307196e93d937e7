/*
 * Pairs a cache key with its content and records, once at construction, whether that content had
 * already expired.
 */
package app.cache3

class CacheEntry(val id: String, val cacheContent: CacheContent) {
    val isExpired: Boolean

    init {
        val currentTime = System.currentTimeMillis()
        // This is computed only here and never refreshed, so an entry built just before its expiry
        // keeps reporting false. The comparison is strict, so an expiry equal to the current
        // millisecond is not yet expired.
        isExpired = cacheContent.expirationDateMillis < currentTime
    }

    /**
     * isExpired is left out of equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheEntry) return false

        if (id != other.id) return false
        if (cacheContent != other.cacheContent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cacheContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "CacheEntry(id='$id', cacheContent=$cacheContent, isExpired=$isExpired)"
    }
}
