package it.telberio.maor.rest.cache

/**
 * Abstraction for cache storage, being on or off device storage
 */
interface CacheStorage {
    /**
     * Save the given element with the given key
     *
     * @param id the key of the element
     * @param content the item to be saved
     */
    fun save(id: String, content: CacheContent): Boolean

    /**
     * Delete all cache entries
     */
    fun deleteAll()

    /**
     * Delete a cache entry given its id
     *
     * @param id the id of the cache entry to delete
     */
    fun delete(id: String): Boolean

    /**
     * Read a cache entry given its id
     *
     * @param id the id of the cache entry to return
     */
    fun read(id: String): CacheContent?

    /**
     * Read all the stored [CacheEntry]. Should be used at startup to clean up expired entries
     */
    fun getAll(): List<CacheEntry>

    /**
     * The number of items stored in the storage
     */
    fun getItemsCount(): Int
}
