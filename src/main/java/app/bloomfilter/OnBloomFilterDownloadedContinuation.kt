/*
 * Handles a finished bloom filter download: without a forced update it deletes the stored entry
 * for the filter id, otherwise it stores the filter id and device id as a pair and then refreshes
 * the cached deals.
 */
package app.bloomfilter

import com.selmemex.ats.model.Identifier

internal suspend fun BloomFilterProvider.onBloomFilterDownloaded(
    hasToForceUpdate: Boolean,
    bloomFilterId: String?,
    deviceId: String?,
    identifiers: List<Identifier>?
) {
    if (!hasToForceUpdate) {
        // Without a forced update the stored entry is only removed
        database?.delete(bloomFilterId ?: "")
    } else {
        // Null ids are stored as empty strings, and if any link of the database chain is null
        // nothing is stored, although updateCachedDeals below still runs.
        database?.databaseHolder?.database?.a()?.storePair(
            previousId = bloomFilterId ?: "",
            latestId = deviceId ?: ""
        )
        updateCachedDeals(
            identifiers,
            bloomFilterId,
            deviceId
        )
    }
}
