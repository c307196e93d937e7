package app.news.cache

import app.news.ui.NewsAdv

/**
 * The ads of the news list by slot id, each with the time it was loaded; callers lock on the cache
 * while they read or write it.
 */
class ViewCache {

    data class TimestampedView(val newsAdv: NewsAdv, val timestamp: Long)

    val entries: MutableMap<Int, TimestampedView> = HashMap()

    fun put(id: Int, newsAdv: NewsAdv) {
        synchronized(this) { entries[id] = TimestampedView(newsAdv, System.currentTimeMillis()) }
    }

    fun clear() {
        entries.clear()
    }
}
