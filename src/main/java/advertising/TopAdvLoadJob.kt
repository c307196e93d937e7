/*
 * Loads the top-position ad while the listing channel is locked. It hands the content or view to
 * the matching callback on the main thread and restarts the listing job on success.
 */
package advertising

import ads.config.AdContent
import android.app.Activity
import android.view.View
import app.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lock the listing, perform [AdvertisingManager.loadAdvDefaults] for the top position
 * and pass the result to [onAdvLoaded] or [onViewLoaded]
 */
class TopAdvLoadJob(
    private val manager: AdvertisingManager,
    private val activity: Activity,
    private val onAdvLoaded: ((AdContent) -> Unit)?,
    private val onViewLoaded: ((View) -> Unit)?,
    ) {

    suspend fun execute() {
        manager.apply {
            listingChannel.lock()
            Logger2.debug("Enter")

            // The refresh interval comes from the config in seconds and is passed as millis, so 30
            // becomes 30000.
            loadAdvDefaults(
                activity,
                AdvPosition.TOP.getRawValue(),
                advType.listing.refresh * 1000L,
                { content ->
                    CoroutineScope(Dispatchers.Main).launch {
                        onAdvLoaded?.invoke(content)
                    }
                    // Restart and unlock run right after the launch on the caller's thread, so
                    // they can finish before the callback runs on main.
                    restartListingJob(this)
                    listingChannel.unlock()
                },
                { view ->
                    CoroutineScope(Dispatchers.Main).launch {
                        onViewLoaded?.invoke(view)
                    }
                    restartListingJob(this)
                    listingChannel.unlock()
                },
                { ex ->
                    Logger2.exit(ex.message)

                    // A failure still unlocks, so later loads are not blocked, but the listing job
                    // is not restarted.
                    listingChannel.unlock()
                },
            )
        }
    }
}
