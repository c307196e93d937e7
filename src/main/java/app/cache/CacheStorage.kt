package app.cache

/**
 * This is a contract for a Cache storage.
 */
interface CacheStorage {
    /**
     * Writes a cache element.
     *
     * @param key the key - when used the content is retrieved
     * @param content the content
     *
     * @return true if the write is successful, false otherwise.
     */
    fun write(key: String, content: CacheContent): Boolean
    /**
     * Reads a cache entry matching the provided key
     *
     * @param key the key used to store the cache content
     *
     * @return the [CacheContent] found in cache or null if key is not found.
     */
    fun read(key: String): CacheContent?
    /**
     * Delete a cache entry matching the provided key
     *
     * @param key the key used to store the cache content
     *
     * @return true if the delete operation was successful, false otherwise.
     */
    fun delete(key: String): Boolean
    /**
     * Retrieves all entry cache.
     *
     * @return a List of [CacheEntry] representing the stored cache.
     */
    fun getAll(): ArrayList<CacheEntry>
}
