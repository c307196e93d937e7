/*
 * Holds the coroutine scope, tracking config, cache sender and logger that the
 * cacheCustomPageCoroutine extension reads through config, sender and logger, plus the Params it
 * receives.
 */
package tracking.cache

import android.content.Context
import androidx.appcompat.widget.m_2
import cache.CacheTrackRequest
import kotlinx.coroutines.CoroutineScope
import org.slf4j.Logger
import app.track.data.TrackRequest
import app.observers.e_2
import settings.TrackingConfig
import kotlin.coroutines.CoroutineContext

class TrackCustomPage(context: CoroutineContext, val config: TrackingConfig, val sender: CacheTrackRequest) : e_2 {
    private val scope = CoroutineScope(m_2.b() + context)

    val logger: Logger by lazy(LazyThreadSafetyMode.NONE) { D().a.c().a(null, Logger::class, null) }
    /**
     * trackingParams is copied before defaults are merged, so the map held here is never changed
     * by caching.
     */
    data class Params(val trackRequest: TrackRequest, val trackingParams: Map<String, String>, val isOptOut: Boolean, val context: Context)
}
