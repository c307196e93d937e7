/*
 * Holds a coroutine scope, a cache sender and a lazily made logger, plus a Params type that
 * bundles a track request, an opt-out flag, a file and an Android context.
 */
package tracking.cache

import android.content.Context
import androidx.appcompat.widget.m_2
import cache.CacheTrackRequest
import kotlinx.coroutines.CoroutineScope
import org.slf4j.Logger
import app.track.data.TrackRequest
import app.observers.e_2
import java.io.File
import kotlin.coroutines.CoroutineContext

class FileCustomPageCache(context: CoroutineContext, private val sender: CacheTrackRequest) : e_2 {
    private val scope = CoroutineScope(m_2.b() + context)

    /**
     * The logger is resolved on first access without synchronization, so concurrent first reads
     * may resolve it more than once.
     */
    val logger: Logger by lazy(LazyThreadSafetyMode.NONE) { D().a.c().a(null, Logger::class, null) }
    data class Params(val trackRequest: TrackRequest, val isOptOut: Boolean, val file: File, val context: Context)
}
