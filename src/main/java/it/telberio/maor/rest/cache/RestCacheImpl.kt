/*
 * Turns a time-to-live in seconds into an absolute expiry in milliseconds and stores it through a
 * CacheStorage. Expired entries are removed at construction, by an explicit sweep, and lazily when
 * get finds one.
 */
package it.telberio.maor.rest.cache

import org.slf4j.LoggerFactory

class RestCacheImpl(private val storage: CacheStorage) : RestCache {
    private val logger = LoggerFactory.getLogger(RestCacheImpl::class.java)

    init {
        // Construction performs a full scan of the storage.
        deleteExpiredEntries()
    }

    override fun deleteExpiredEntries() {
        logger.debug("deleteExpiredEntries")

        // isExpired is fixed when getAll builds each entry. Deletion is by id, so with persistent
        // storage every file of that id is removed.
        storage.getAll().forEach { entry ->
            if (entry.isExpired) {
                logger.debug("deleteExpiredEntries for entry ${entry.id}")
                storage.delete(entry.id)
            }
        }
    }

    override fun flush() {
        logger.info("Flush restCache")

        storage.deleteAll()
    }

    override fun put(id: String, content: String, timeToLive: Long) {
        // Removing the old entry first keeps persistent storage from holding two files with
        // different expiries for one id.
        if (storage.read(id) != null) {
            logger.debug("[$id] - Another entry with same ID - delete it")
            storage.delete(id)
        }

        // With a TTL of 60, the expiry is now + 60000 ms. A TTL of 0 makes the strict check in get
        // treat the entry as expired.
        val expirationTimeMs = System.currentTimeMillis() + (timeToLive * 1000)

        storage.save(id, CacheContent(expirationTimeMs, content))
        logger.debug("[$id] - entry saved")
    }

    override fun get(id: String): String? {
        return storage.read(id)?.let {
            // The inner return exits get directly, so the Elvis branch below runs only when read
            // returned null.
            return if (System.currentTimeMillis() < it.expirationDateMillis) {
                logger.info("[$id] - Cache HIT with valid time")
                it.rawContent
            } else {
                logger.info("[$id] - Cache HIT with invalid time - delete entry and return null")
                storage.delete(id)
                null
            }
        } ?: run {
            logger.info("[$id] - Cache MISS")
            return@run null
        }
    }
}
