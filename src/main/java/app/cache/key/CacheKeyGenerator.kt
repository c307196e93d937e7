package app.cache.key

import app.imageloader.ImageRequest

/**
 * An interface for creating cache keys.
 */
interface CacheKeyGenerator<T : Any> {

    /**
     * Equal keys share one cache entry, so a key must capture every variation.
     */
    fun generateKey(input: T, request: ImageRequest): String
}
