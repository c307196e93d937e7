/*
 * Adds expiry on top of a CacheStorage. put turns a TTL into an absolute expiry time and replaces
 * any existing entry for the key. get returns content only before that time and deletes stale
 * entries as it finds them. Constructing the cache purges every expired entry once.
 */
package app.cache

import org.slf4j.LoggerFactory

/**
 * A [StringCache] implementation that uses a [CacheStorage] instance as internal cache.
 * This implementation takes care of expiring elements.
 */
class ExpiringStringCache(
    storage: PersistentCacheStorage
) : StringCache {

    val storage: CacheStorage = storage
    val enabled = true
    val logger = LoggerFactory.getLogger(this::class.java)

    init {
        // Runs during construction, so every stored file is read once before the first get or put.
        deleteExpiredEntries()
    }

    fun deleteExpiredEntries() {
        logger.debug("deleteExpiredEntries")
        val allEntries = storage.getAll()
        allEntries.forEach {
            if (it.isExpired) {
                logger.debug("deleteExpiredEntries for entry ${it.cacheId}")
                storage.delete(it.cacheId)
            }
        }
    }

    override fun get(cacheKey: String): String? {
        var result: String? = null
        val entry = storage.read(cacheKey)
        if (entry == null) {
            logger.info("[$cacheKey] - Cache MISS")
        } else {
            // Strict comparison: at the exact expiry millisecond the entry already counts as
            // stale.
            if (System.currentTimeMillis() < entry.expirationDateMillis ) {
                logger.info("[$cacheKey] - Cache HIT with valid time")
                result = entry.rawContent
            } else {
                logger.info("[$cacheKey] - Cache HIT with invalid time - delete entry and return null")
                storage.delete(cacheKey)
            }
        }
        return result
    }

    override fun put(cacheKey: String, value: String, ttlInSeconds: Long) {
        if (enabled) {
            // Storage file names embed the expiry, so a new write would not overwrite the old
            // file; deleting first keeps one file per key.
            if (storage.read(cacheKey) != null) {
                logger.debug("[$cacheKey] - Another entry with same ID - delete it")
                storage.delete(cacheKey)
            }
            val creationDate = System.currentTimeMillis()
            // A TTL of 50 gives now + 50000 ms.
            val expirationDate = creationDate + (ttlInSeconds * 1000)
            storage.write(cacheKey, CacheContent(expirationDate, value))
            logger.debug("[$cacheKey] - entry saved")
        } else {
            logger.info("Cache disabled! skip put")
        }
    }
}
