/*
 * Copies a custom page's tracking parameters, adds the config defaults when there is no "mc" key,
 * asks the sender to cache the request, then logs the outcome.
 */
package tracking.cache

import cache.CacheTrackRequest

internal suspend fun TrackCustomPage.cacheCustomPageCoroutine(params: TrackCustomPage.Params) {
    val trackingParams = params.trackingParams.toMutableMap()
    if (!trackingParams.containsKey("mc")) {
        trackingParams.putAll(config.defaultParams())
    }
    val result = sender.cache(CacheTrackRequest.Params(params.trackRequest, trackingParams))
    if (result.isSuccess) {
        logger.debug()
    }
    // A failed cache result is only logged and never rethrown, so the caller never sees the error.
    result.exceptionOrNull()?.let { logger.error("Error while caching custom page request: $it") }
}
