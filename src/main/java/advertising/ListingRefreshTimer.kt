/*
 * Repeatedly waits for the listing refresh interval, then switches to the main dispatcher and asks
 * the advertising manager to refresh its listing ad items; the loop ends only when the calling
 * coroutine is cancelled.
 */
package advertising

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ListingRefreshTimer(
    private val advertisingManager: AdvertisingManager,
) {
    suspend fun start() {
        while (true) {
            // The interval is read anew on each pass and is in seconds, so a refresh of 30 waits
            // 30000 ms.
            delay(advertisingManager.advType.listing.refresh.toLong() * 1000)
            withContext(Dispatchers.Main) {
                ListingRefreshAction(advertisingManager).run()
            }
        }
    }

    class ListingRefreshAction internal constructor(
        private val advertisingManager: AdvertisingManager,
    ) {
        fun run() {
            advertisingManager.refreshAdsListingItems()
        }
    }
}
