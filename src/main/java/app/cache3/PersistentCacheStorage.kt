/*
 * Keeps cache content as files in a rest_cache folder under the app's cache directory. Each file
 * is named with its key and expiry time, so the expiry comes from the file name and the body from
 * the file text. Saving with a new expiry creates a new file beside any older ones for the same
 * key. Reading keeps the most recently modified file and deletes the rest. Files are matched to a
 * key through CacheNameFilter.
 */
package app.cache3

import android.content.Context
import app.cache.CacheNameFilter

import logging.Logger2

import java.io.File
import java.util.Comparator

class PersistentCacheStorage(context: Context) : CacheStorage {
    private val cacheDirectory: File = File(context.cacheDir, "rest_cache")

    init {
        // mkdir creates only the last folder and its result is ignored, so a folder that already
        // exists is fine.
        cacheDirectory.mkdir()
        Logger2.info("PersistentCacheStorage created")
    }

    override fun save(key: String, content: CacheContent): Boolean {
        return try {
            // Example: key abc with expiry 5000 is stored as abc_5000. Saving abc again with
            // expiry 9000 adds abc_9000 next to it.
            val file = File(cacheDirectory, "${key}_${content.expirationDateMillis}")
            // Encoded as UTF-8, the same default that readText uses when the file is read back.
            val bytes = content.rawContent.toByteArray()
            file.outputStream().use {
                it.write(bytes)
            }
            true
        } catch (exception: Exception) {
            Logger2.warn("Unable to save cache entry $key - $exception")
            false
        }
    }

    fun listEntries(): List<CacheEntry> {
        val entries = arrayListOf<CacheEntry>()
        cacheDirectory.listFiles()?.forEach { file ->
            val id = try {
                // The id is everything before the last underscore, so keys that contain
                // underscores stay whole. A name with no underscore is used as the id unchanged.
                file.name.substringBeforeLast("_")
            } catch (exception: Exception) {
                ""
            }
            // A name that does not end in an underscore followed by a number gets expiry -1, so
            // its entry counts as expired.
            val date = parseExpiry(file.name)
            // Each file is read fully into memory.
            val raw = file.readText()
            entries.add(CacheEntry(id, CacheContent(date, raw)))
        }
        return entries
    }

    override fun delete(key: String): Boolean {
        return try {
            // Every file of this key is removed, whatever its expiry.
            cacheDirectory.listFiles(CacheNameFilter(key))
                ?.forEach { it.delete() }
            true
        } catch (exception: Exception) {
            Logger2.warn("[$key] - Unable to delete cache entry - $exception")
            false
        }
    }

    override fun deleteAll() {
        // Removes every file in the folder, not only those written by save.
        cacheDirectory.listFiles()
            ?.forEach { it.delete() }
    }

    override fun read(key: String): CacheContent? {
        // Sorted by last-modified time with the newest first, so index 0 is the most recently
        // written file and the rest are deleted below.
        var minCacheFiles = cacheDirectory.listFiles(CacheNameFilter(key))
            ?.toList()
            ?.sortedWith(LastModifiedComparator())
            ?.asReversed()

        // No matching files, or a folder that cannot be listed (listFiles returns null), gives
        // null.
        if (minCacheFiles.isNullOrEmpty()) {
            return null
        } else if (minCacheFiles.count() == 1) {
            val date = parseExpiry(minCacheFiles[0].name)
            val raw = minCacheFiles[0].readText()
            return CacheContent(date, raw)
        } else if (minCacheFiles.count() > 1) {
            Logger2.warn("[$key] - Found more than a single cache file! Return the first one and delete others")
            val file = minCacheFiles[0]
            val date = parseExpiry(file.name)
            val raw = minCacheFiles[0].readText()
            val result = CacheContent(date, raw)
            minCacheFiles.forEach {
                if (it != file) {
                    it.delete()
                }
            }
            return result
        }

        return null
    }

    private class LastModifiedComparator : Comparator<File> {
        override fun compare(o1: File?, o2: File?): Int {
            // compareValues orders null before any value. lastModified returns 0 for a file that
            // no longer exists, so such a file sorts as oldest.
            return compareValues(o1?.lastModified(), o2?.lastModified())
        }
    }

    internal companion object {
        // File names have the form "<key>_<expirationDateMillis>"
        private fun parseExpiry(key: String): Long {
            return try {
                // Takes the text after the last underscore. A name with no underscore fails to
                // parse and yields -1.
                key.substringAfterLast("_", "").toLong()
            } catch (exception: Exception) {
                -1
            }
        }
    }
}
