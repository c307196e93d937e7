/*
 * Implements the key-value cache on top of file storage and adds time-to-live checks. Entries that
 * have already expired are removed at construction, and get drops any entry whose expiry has
 * passed. put replaces the existing entry for a key with one that expires ttl seconds from now.
 * The enabled flag blocks only put; get and flush keep working while disabled.
 */
package app.cache3

import logging.Logger2

class RestCache(private val storage: PersistentCacheStorage) : KeyValueCache {
    private var enabled = true

    init {
        // Runs once at construction and reads the text of every file, so its cost grows with the
        // size of the cache.
        val entries = storage.listEntries()
        entries.forEach { entry ->
            if (entry.isExpired) {
                storage.delete(entry.id)
            }
        }
    }

    override fun flush() {
        Logger2.info("Flush restCache")
        storage.deleteAll()
    }

    override fun get(key: String): String? {
        val cacheContent = storage.read(key)
        return if (cacheContent != null) {
            val currentTime = System.currentTimeMillis()
            // An entry that expires at exactly the current millisecond is treated as stale.
            if (currentTime < cacheContent.expirationDateMillis) {
                Logger2.info("[$key] - Cache HIT with valid time")
                cacheContent.rawContent
            } else {
                Logger2.info("[$key] - Cache HIT with invalid time - delete entry and return null")
                storage.delete(key)
                null
            }
        } else {
            Logger2.info("[$key] - Cache MISS")
            null
        }
    }

    override fun put(key: String, value: String, ttl: Long) {
        if (!enabled) {
            Logger2.info("Cache disabled! skip put")
            return
        }
        val cacheContent = storage.read(key)
        // Every earlier file for the key is removed first, so after the save the key has a single
        // file.
        if (cacheContent != null) {
            storage.delete(key)
        }
        val currentTime = System.currentTimeMillis()
        // ttl is given in seconds
        val expirationTime = ttl * 1000 + currentTime
        // Example: ttl 60 at time 1000 gives expiry 61000, saved as <key>_61000.
        storage.save(key, CacheContent(expirationTime, value))
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
