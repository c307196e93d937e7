package app.cache

/**
 * A Cache that stores String elements.
 */
interface StringCache {
    /**
     * Gets a String object matching the provided cacheKey.
     *
     * @param cacheKey - the cache-key object used for the operation.
     *
     * @return the String object matching the provided key if any exists in the cache, null otherwise.
     */
    fun get(cacheKey: String): String?

    /**
     * Puts a String object in cache for the provided cacheKey and ttlInSeconds.
     *
     * @param cacheKey - the cache-key object used for the operation.
     * @param value - the String object to store in cache.
     * @param ttlInSeconds - the maximum amount of time, in seconds, the element must stay in cache before becoming expired
     */
    fun put(cacheKey: String, value: String, ttlInSeconds: Long)
}
