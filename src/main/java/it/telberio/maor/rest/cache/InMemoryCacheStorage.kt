/*
 * Keeps cache contents in an insertion-ordered map holding one value per id. Saving overwrites and
 * always reports success, delete reports whether the id existed, and getAll wraps each pair in a
 * CacheEntry, whose expiry flag is fixed when it is built.
 */
package it.telberio.maor.rest.cache

import java.util.LinkedHashMap

class InMemoryCacheStorage : CacheStorage {

    private val memoryStorage = LinkedHashMap<String, CacheContent>()

    override fun save(id: String, content: CacheContent): Boolean {
        memoryStorage[id] = content
        return true
    }

    override fun deleteAll() {
        memoryStorage.clear()
    }

    override fun delete(id: String): Boolean {
        return memoryStorage.remove(id) != null
    }

    override fun read(id: String): CacheContent? = memoryStorage[id]

    override fun getAll(): List<CacheEntry> {
        return memoryStorage.map {
            CacheEntry(it.key, it.value)
        }
    }

    override fun getItemsCount(): Int = memoryStorage.size
}
