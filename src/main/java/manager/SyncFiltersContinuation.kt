/*
 * Runs the Bloom filter sync step on the IO dispatcher and makes sure pending callbacks are still
 * flushed if it ends by cancellation or by exception. Only an ordinary exception also sets the
 * status to ERROR and dispatches SYNC_ERROR.
 */
package manager

import callbacks.VoidCallback
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.LREvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AtsLogger
import java.util.concurrent.CancellationException

/**
 * Synchronizes Bloom filters and notifies subscribers.
 */
suspend fun CoroutineScope.syncFilters(callback: VoidCallback?) {
    try {
        withContext(Dispatchers.IO) {
            syncFiltersStep(callback)
        }
    } catch (exception: CancellationException) {
        AtsLogger.debug(this, "Bloom filter sync has been canceled.")
        // Copying and then clearing before invoking means each queued callback runs once, and a
        // callback queued during invocation stays for the next sync.
        val callbacksCopy = AtsManagerHelper.pendingCallbacks.toList()
        AtsManagerHelper.pendingCallbacks.clear()
        callbacksCopy.forEach { it?.invoke() }
    } catch (exception: Exception) {
        AtsManagerHelper.bloomFilterStatus = BloomFilterSyncStatus.ERROR
        val callbacksCopy = AtsManagerHelper.pendingCallbacks.toList()
        AtsManagerHelper.pendingCallbacks.clear()
        callbacksCopy.forEach { it?.invoke() }
        AtsManagerHelper.dispatchEvent(LREvent.SYNC_ERROR)
    }
}
