/*
 * Passes a loaded ad view to the optional callback, then replaces the manager's profiling job with
 * a new ReadMailTimer run on the default dispatcher.
 */
package advertising

import android.view.View
import app.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewAdvRefreshListener(
    private val onViewLoaded: ((View) -> Unit)?,
    private val manager: AdvertisingManager
) : (View) -> Unit {

    override fun invoke(adv: View) {

        Logger2.debug("LISTING CALLBACK onLoad VIEW")
        onViewLoaded?.invoke(adv)

        manager.let {
            // The earlier job is cancelled first, so the manager tracks only the newest timer job.
            it.profilingJob?.cancel()
            it.profilingJob = null

            // SETUP LISTING PROFILING
            it.profilingJob =
                CoroutineScope(Dispatchers.Default).launch { ReadMailTimer(it).start() }
        }
    }
}
