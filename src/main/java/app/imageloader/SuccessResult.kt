package app.imageloader

import android.graphics.drawable.Drawable
import coil.memory.MemoryCache

/**
 * Produced when a request loads successfully; equality covers every field.
 */
class SuccessResult(
        /** The loaded image. */
        override val drawable: Drawable,

        /** The original request that was submitted to Coil. */
        override val request: ImageRequest,

        /** The data source that the image was loaded from. */
        val dataSource: DataSource,

        /** The key of the image in the memory cache, if the image was stored into memory. */
        val memoryCacheKey: MemoryCache.Key?,

        /** The key of the image in the disk cache, if the image was stored into disk. */
        val diskCacheKey: String?,

        /** `true` if the image was sampled. */
        val isSampled: Boolean,

        val isPlaceholderCached: Boolean
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // dataSource is compared by identity, while the other fields use equals.
        return other is SuccessResult &&
                drawable == other.drawable &&
                request == other.request &&
                dataSource === other.dataSource &&
                memoryCacheKey == other.memoryCacheKey &&
                diskCacheKey == other.diskCacheKey &&
                isSampled == other.isSampled &&
                isPlaceholderCached == other.isPlaceholderCached
    }

    /**
     * Mixes the same fields as equals with factor 31; a null cache key adds 0.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
