/*
 * Suspending contract for a string key-value store that also saves BloomFilterData and supports
 * fetch and clear.
 */
package app.deals.dao

import com.selmemex.ats.model.BloomFilterData

internal interface BloomFilterSource {
    suspend fun storePair(key: String, value: String)

    suspend fun getValue(key: String): String?

    suspend fun deleteValue(key: String)

    suspend fun fetch()

    suspend fun saveBloomFilter(bloomFilterData: BloomFilterData)

    suspend fun clear()
}
