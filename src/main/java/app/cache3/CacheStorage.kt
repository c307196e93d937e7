package app.cache3

/**
 * Saves, deletes and reads expiring cache content by string key.
 */
interface CacheStorage {
    fun save(key: String, content: CacheContent): Boolean

    fun delete(key: String): Boolean

    fun deleteAll()

    fun read(key: String): CacheContent?
}
