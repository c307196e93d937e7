/*
 * Performs one Bloom filter sync pass: it prunes expired filters, queues the caller's callback,
 * then picks an outcome from connectivity and the deal ID status that bloomFilterSync reports.
 * Each failure path sets the status to ERROR, flushes the pending callbacks, dispatches SYNC_ERROR
 * and returns. The remaining paths log and pass the current bloomFilterStatus to
 * notifySyncCompleted. All of this state is shared through AtsManagerHelper.
 */
package manager

import callbacks.VoidCallback
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.model.LREvent
import kotlinx.coroutines.CoroutineScope
import logging.AtsLogger

/**
 * Body of [syncFilters], run on the IO dispatcher.
 */
suspend fun CoroutineScope.syncFiltersStep(callback: VoidCallback?) {
    AtsLogger.debug(this, "Sync of the bloom filters started...")

    AtsManagerHelper.bloomFilterSync?.removeExpiredBloomFilters()

    // A null callback is not queued and also skips the getValidDealIds call.
    if (callback != null) {
        AtsManagerHelper.pendingCallbacks.add(callback)
        AtsManagerHelper.bloomFilterSync?.getValidDealIds()
    }

    // Only a true result from c enters the sync; false, or a null connectivityChecker, falls
    // through to the no-connection branch.
    if (AtsManagerHelper.connectivityChecker?.c() == true) {
        val currentStatus = AtsManagerHelper.bloomFilterSync
            ?.getDealIdStatus(AtsManagerHelper.connectivityChecker?.c() == false)

        if (currentStatus == DealIDStatus.OFFLINE) {
            AtsManagerHelper.bloomFilterStatus = BloomFilterSyncStatus.ERROR
            AtsLogger.error(this, "Failed to sync bloom filters. No internet connection.")
            val callbacksCopy = AtsManagerHelper.pendingCallbacks.toList()
            AtsManagerHelper.pendingCallbacks.clear()
            callbacksCopy.forEach { it?.invoke() }
            AtsManagerHelper.dispatchEvent(LREvent.SYNC_ERROR)
            return
        }

        if (currentStatus == DealIDStatus.ERROR) {
            // A first ERROR, while dealIdStatus is still null, gets one refresh and stores the
            // result of syncBloomFilter. A later ERROR pass then finds dealIdStatus set and fails.
            if (AtsManagerHelper.dealIdStatus == null) {
                AtsManagerHelper.bloomFilterSync?.refreshBloomFiltersAsync()
                AtsManagerHelper.dealIdStatus = AtsManagerHelper.instance.syncBloomFilter()
            } else {
                AtsManagerHelper.bloomFilterStatus = BloomFilterSyncStatus.ERROR
                AtsLogger.error(this, "Failed to sync bloom filters.")
                val callbacksCopy = AtsManagerHelper.pendingCallbacks.toList()
                AtsManagerHelper.pendingCallbacks.clear()
                callbacksCopy.forEach { it?.invoke() }
                AtsManagerHelper.dispatchEvent(LREvent.SYNC_ERROR)
                return
            }
        } else if (currentStatus == DealIDStatus.FULL) {
            AtsManagerHelper.bloomFilterStatus = BloomFilterSyncStatus.FULL
            // No refresh is needed here, so the reported status is recorded as is
            AtsManagerHelper.dealIdStatus = currentStatus
            AtsManagerHelper.dispatchEvent(LREvent.SYNC_FULL)
        } else {
            // Any other status, including null when bloomFilterSync is null, refreshes and stores
            // the result of syncBloomFilter.
            AtsManagerHelper.bloomFilterSync?.refreshBloomFiltersAsync()
            AtsManagerHelper.dealIdStatus = AtsManagerHelper.instance.syncBloomFilter()
        }

        // This function leaves bloomFilterStatus unchanged on the refresh paths, so the value it
        // logs and reports is the one it found there.
        AtsLogger.info(this, "Bloom filter sync status: ${AtsManagerHelper.bloomFilterStatus}")
        AtsManagerHelper.notifySyncCompleted(AtsManagerHelper.bloomFilterStatus, null)
    } else {
        AtsManagerHelper.bloomFilterStatus = BloomFilterSyncStatus.ERROR
        AtsLogger.error(this, "Unable to sync bloom filters. No internet connection.")
        val callbacksCopy = AtsManagerHelper.pendingCallbacks.toList()
        AtsManagerHelper.pendingCallbacks.clear()
        callbacksCopy.forEach { it?.invoke() }
        AtsManagerHelper.dispatchEvent(LREvent.SYNC_ERROR)
    }
}
