/*
 * Loops until cancelled, waiting the read-mail refresh seconds and then notifying the refresh
 * listener if one is set.
 */
package advertising

import kotlinx.coroutines.delay

internal class ReadMailTimer(
    private val advertisingManager: AdvertisingManager,
) {
    suspend fun start() {
        while (true) {
            delay(advertisingManager.advType.readMail.refresh.toLong() * 1000)

            advertisingManager.refreshListener?.onRefresh()
        }
    }
}
