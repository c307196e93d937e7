package it.telberio.maor.rest.cache

/**
 * Public interface for the rest cache
 */
interface RestCache {
    /**
     * Stores a given [content] inside the cache. The entry will be accessible using the [id], and will be dismissed
     * after [timeToLive] seconds
     */
    fun put(id: String, content: String, timeToLive: Long)

    /**
     * Returns a previously cached content given its [id], or null if the item is no more available
     */
    fun get(id: String): String?

    /**
     * Cleans cache from expired entries
     */
    fun deleteExpiredEntries()

    /**
     * Removes ALL entries from the cache
     */
    fun flush()
}
