package advertising

import ads.config.AdContent
import app.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *   Forward the loaded adv to [onLoaded] and restart the profiling job
 */
class TopAdvRefreshListener(
    private val onLoaded: ((AdContent) -> Unit)?,
    private val manager: AdvertisingManager
) : (AdContent) -> Unit {

    override fun invoke(adv: AdContent) {

        Logger2.debug("LISTING CALLBACK onLoad")
        // Runs on the caller's thread, before the timer restarts.
        onLoaded?.invoke(adv)

        // RESTART LISTING
        manager.let {
            // Cancel first, so each manager keeps a single ReadMailTimer job; the new one runs on
            // Default.
            it.profilingJob?.cancel()
            it.profilingJob = null

            // SETUP LISTING PROFILING
            it.profilingJob =
                CoroutineScope(Dispatchers.Default).launch { ReadMailTimer(it).start() }
        }
    }
}
