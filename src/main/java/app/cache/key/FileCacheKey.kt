/*
 * Keys cached images by file path. When enabled, it appends ':' and the last-modified time, so an
 * edited file misses its old entry.
 */
package app.cache.key

import coil.request.ImageRequest
import java.io.File

class FileCacheKey(private val includeModifiedTime: Boolean) : CacheKeyGenerator<Any> {
    override fun generateKey(input: Any, request: ImageRequest): String {
        val file = input as File
        val path = file.path
        return if (includeModifiedTime) "$path:${file.lastModified()}" else path
    }
}
