package app.cache

import java.io.File
import java.io.FilenameFilter

/**
 * Accepts the cache files of one key: their names are "<key>_<expirationDateMillis>".
 */
class CacheNameFilter(private val key: String) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean =
        name.startsWith(key + "_") && name.substring(key.length + 1).toLongOrNull() != null
}
