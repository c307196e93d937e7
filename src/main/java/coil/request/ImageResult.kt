package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * The result of executing an [ImageRequest].
 */
public sealed class ImageResult {

    /** The [Drawable] produced by the image request. */
    public abstract val drawable: Drawable?

    /** The [ImageRequest] that was executed. */
    public abstract val request: ImageRequest

    /** The metadata for this result. */
    public data class Metadata(
        val memoryCacheKey: MemoryCache.Key?,
        val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    )
}
