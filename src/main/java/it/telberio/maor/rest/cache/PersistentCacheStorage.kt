/*
 * Persists each cache entry as one file in a "rest_cache" folder under the app cache directory.
 * The id and expiry are encoded in the file name and the content is the file's text. Read and
 * delete find an id's files through CacheNameFilter, while getAll parses the names back into
 * entries. Saving with a new expiry adds a file alongside the old one, and read later keeps only
 * the newest file.
 */
package it.telberio.maor.rest.cache

import android.content.Context
import app.cache.CacheNameFilter
import org.slf4j.LoggerFactory
import java.io.File
import java.io.FileOutputStream

class PersistentCacheStorage(context: Context) : CacheStorage {
    private val logger = LoggerFactory.getLogger(PersistentCacheStorage::class.java)

    private val cacheFolder: File

    init {
        // mkdir creates only this last folder and does nothing when it already exists.
        cacheFolder = File(context.cacheDir, "rest_cache")
        cacheFolder.mkdir()

        logger.info("PersistentCacheStorage created")
    }

    // File names have the form "<id>_<expirationDateMillis>"
    private fun buildFileName(id: String, expirationDateMillis: Long): String {
        // Example: id "home", expiry 1500 gives "home_1500".
        return "${id}_$expirationDateMillis"
    }

    /**
     * The split is at the last underscore, so ids may contain underscores: "a_b_1500" gives "a_b".
     * A name without any underscore comes back unchanged.
     */
    private fun extractCacheEntryId(fileName: String): String {
        return try {
            fileName.substringBeforeLast("_")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * "home_1500" gives 1500. A name without an underscore yields "", toLong throws, and -1 is
     * returned, which CacheEntry treats as already expired.
     */
    private fun extractExpirationTimeMillis(fileName: String): Long {
        return try {
            fileName.substringAfterLast("_", "").toLong()
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * Kotlin's toByteArray and readText both default to UTF-8, so the text round-trips. The same
     * id and expiry overwrite the existing file.
     */
    override fun save(id: String, content: CacheContent): Boolean {
        logger.debug("Save cache entry $id")

        return try {
            val newEntry = File(cacheFolder, buildFileName(id, content.expirationDateMillis))
            FileOutputStream(newEntry).use {
                it.write(content.rawContent.toByteArray())
            }
            true
        } catch (e: Exception) {
            logger.warn("Unable to save cache entry $id - $e")
            false
        }
    }

    override fun deleteAll() {
        logger.debug("Delete cache!")

        // listFiles returns null when the folder cannot be listed, and then nothing is deleted.
        cacheFolder.listFiles()?.forEach { it.delete() }
    }

    override fun delete(id: String): Boolean {
        logger.debug("[$id] - Delete cache entry $id")

        return try {
            // Removes every file for this id whatever its expiry; individual delete failures still
            // return true.
            val files = cacheFolder.listFiles(CacheNameFilter(id))
            logger.debug("[$id] - Found $files files - delete them")
            files?.forEach { it.delete() }
            true
        } catch (e: Exception) {
            logger.warn("[$id] - Unable to delete cache entry - $e")
            false
        }
    }

    override fun read(id: String): CacheContent? {
        logger.debug("[$id] - Read cache entry $id")

        // Descending by modification time, so index 0 is the most recently written file.
        val marks: List<File>? = cacheFolder.listFiles(CacheNameFilter(id))
            ?.sortedByDescending { it.lastModified() }
            ?.toList()

        return when {
            marks.isNullOrEmpty() -> {
                logger.debug("[$id] - No cache file found - return null")
                return null
            }
            marks.size == 1 -> {
                logger.debug("[$id] - Found a single cache file - return it")
                // The expiry comes from the file name and the content from the file body.
                return CacheContent(extractExpirationTimeMillis(marks[0].name), marks[0].readText())
            }
            marks.size > 1 -> {
                // Keeps only the newest file and deletes the rest, leaving one file per id.
                logger.warn("[$id] - Found more than a single cache file! Return the first one and delete others")
                val first = marks[0]
                val content = CacheContent(extractExpirationTimeMillis(first.name), marks[0].readText())
                marks.forEach {
                    if (it != first) {
                        logger.debug("Cache sanitize - delete $it")
                        it.delete()
                    }
                }
                return content
            }
            else -> {
                logger.debug("[$id] - HSL ... return null")
                null
            }
        }
    }

    /**
     * Every file is read in full. Duplicate files for one id become separate entries.
     */
    override fun getAll(): List<CacheEntry> {
        val entries = ArrayList<CacheEntry>()
        cacheFolder.listFiles()?.forEach { file ->
            val entryId = extractCacheEntryId(file.name)
            val expirationMillis = extractExpirationTimeMillis(file.name)
            val fileContent = file.readText()
            entries.add(CacheEntry(entryId, CacheContent(expirationMillis, fileContent)))
        }
        return entries
    }

    /**
     * Counts files, so an id with leftover duplicate files counts more than once.
     */
    override fun getItemsCount(): Int = cacheFolder.listFiles()?.size ?: 0
}
