/*
 * Builds a log text when invoked, with durationMillis and the time elapsed since the cache entry's
 * startTime.
 */
package app.news.ui

import cache.CacheEntry

class CacheHitLogMessage(private val durationMillis: Long,
                                  private val cacheEntry: CacheEntry
) : () -> String {
    override fun invoke(): String {
        return " view from cache! duration "+ durationMillis +" - " + (System.currentTimeMillis() - cacheEntry.startTime)
    }
}
