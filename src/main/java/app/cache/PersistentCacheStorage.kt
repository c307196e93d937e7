/*
 * Persists cache entries as files in a rest_cache folder under the app cache directory. Each file
 * is named key_expiryMillis and holds the raw text, so getAll and read recover the expiry by
 * parsing the name. read and delete select a key's files through CacheNameFilter; read keeps the
 * most recently modified match and deletes any others.
 */
package app.cache

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import org.slf4j.LoggerFactory

/**
 * An implementation of [CacheStorage] that uses a file system folder to store information.
 */
class PersistentCacheStorage(context: Context) : CacheStorage {
    val logger = LoggerFactory.getLogger(this::class.java)
    private val cacheDir = File(context.getCacheDir(), "rest_cache")

    companion object {
        // Reads the part after the last underscore as the expiry, or -1 when it is missing or not
        // a number; "abc_5000" gives 5000.
        fun parseTimestamp(fName: String): Long {
            var result = -1L
            try {
                result = fName.substringAfterLast("_", "").toLong()
            } catch (e: Exception) {
            }
            return result
        }
    }

    init {
        // mkdir creates only this last folder level, and its result is ignored when the folder
        // already exists.
        cacheDir.mkdir()
        logger.info("PersistentCacheStorage created")
    }

    override fun write(key: String, content: CacheContent): Boolean {
        logger.debug("Save cache entry $key")
        return try {
            // filename is key + expirationDate
            val file = File(cacheDir, "${key}_${content.expirationDateMillis}")
            // toByteArray here and readText when loading both use UTF-8, so text round-trips
            // unchanged.
            val contentArray = content.rawContent.toByteArray()
            FileOutputStream(file).use { it.write(contentArray) }
            true
        } catch (e: Exception) {
            logger.warn("Unable to save cache entry $key - $e")
            false
        }
    }

    override fun delete(key: String): Boolean {
        logger.debug("[$key] - Delete cache entry $key")
        return try {
            // listFiles returns null on an I/O error; nothing is then deleted, yet true is still
            // returned.
            val files = cacheDir.listFiles(CacheNameFilter(key))
            logger.debug("[$key] - Found $files files - delete them")
            files?.forEach {
                // Results of individual file deletions are ignored; the method returns false only
                // when an exception is thrown.
                it.delete()
            }
            true
        } catch (e: Exception) {
            logger.warn("[$key] - Unable to delete cache entry - $e")
            false
        }
    }

    override fun getAll(): ArrayList<CacheEntry> {
        val result =
            ArrayList<CacheEntry>()

        // A null listing yields an empty list.
        cacheDir.listFiles()?.forEach { file ->
            var cacheId = ""
            try {
                // cacheId is the text before the last underscore, or the whole name when there is
                // none.
                cacheId = file.name.substringBeforeLast("_")
            } catch (e: Exception) {
            }

            // A name without a numeric suffix gets expiry -1, which always reads as expired.
            val expirationTimestamp = parseTimestamp(file.name)
            result.add(
                CacheEntry(
                    cacheId,
                    CacheContent(expirationTimestamp, file.readText())
                )
            )
        }
        return result
    }

    override fun read(key: String): CacheContent? {
        logger.debug("[$key] - Read cache entry $key")
        // Descending by last-modified time, so files[0] is the most recently modified match.
        val files = cacheDir.listFiles(CacheNameFilter(key))?.sortedWith(
            LastModifiedComparator()
        )?.asReversed()
        if (files?.isNotEmpty() == true) {
            when (files.size) {
                1 -> {
                    logger.debug("[$key] - Found a single cache file - return it")
                    val timestamp = parseTimestamp(files[0].name)
                    return CacheContent(timestamp, files[0].readText())
                }
                0 -> {
                    logger.debug("[$key] - HSL ... return null")
                    return null
                }
                else -> {
                    // With duplicates, the newest file wins and older ones are removed, restoring
                    // one file per key.
                    logger.warn("[$key] - Found more than a single cache file! Return the first one and delete others")
                    val firstFile = files[0]
                    val result = CacheContent(
                        parseTimestamp(firstFile.name),
                        files[0].readText()
                    )
                    files.forEach {
                        if (it != firstFile) {
                            logger.debug("Cache sanitize - delete $it")
                            it.delete()
                        }
                    }
                    return result
                }
            }
        } else {
            logger.debug("[$key] - No cache file found - return null")
            return null
        }
    }

    /**
     * Orders files from oldest to newest modification time; read reverses the sorted list to put
     * the newest first.
     */
    class LastModifiedComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            return compareValues(o1.lastModified(), o2.lastModified())
        }
    }
}
