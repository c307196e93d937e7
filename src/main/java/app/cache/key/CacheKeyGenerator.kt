package app.cache.key

import coil.request.ImageRequest

/**
 * An interface for creating cache keys.
 */
interface CacheKeyGenerator<T : Any> {

    /**
     * Equal keys share one cache entry, so a key must capture every variation.
     */
    fun generateKey(input: T, request: ImageRequest): String
}
