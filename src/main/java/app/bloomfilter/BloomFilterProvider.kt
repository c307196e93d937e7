package app.bloomfilter

import bloom.BloomFilter
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.BloomFilterResponse
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.model.Identifier
import com.selmemex.ats.model.IdentifierDeal
import app.util.CursorColumnUtil
import data.ConsentProvider
import files.ListUtils
import storage.ConfigurationStorage
import util.bits.LongBitSet
import java.io.File
import java.util.Calendar
import kotlin.math.abs

/**
 * Repository responsible for managing Bloom Filter metadata lifecycle.
 *
 * This class coordinates operations between:
 * - Remote network (server-side Bloom Filter definitions)
 * - Local storage (database + file storage)
 *
 * Responsibilities include:
 * - Syncing Bloom Filter metadata
 * - Verifying identifier membership against cached Bloom Filters
 * - Handling version updates and expiration cleanup
 * - Maintaining consistency between server state and local cache
 *
 * @param network Remote API abstraction for Bloom Filter metadata
 * @param database Local database for Bloom Filter metadata and state
 * @param fileStore Storage layer for Bloom Filter binary files
 */
open class BloomFilterProvider constructor(

    // Remote Bloom Filter network API
    private val network: BloomFilterNetworkProvider?,

    // Local database storing Bloom Filter metadata and state
    private val database: ConsentProvider?,

    // Filesystem storage for Bloom Filter binary data
    private val fileStore: ConfigurationStorage?
) {



    /**
     * Compares server-side Bloom Filter metadata with local cache.
     *
     * Returns true if:
     * - Any filter version mismatch exists, OR
     * - Local cache is missing required filters
     *
     * @param serverFilters List of Bloom Filter metadata from server
     * @return true if any version mismatch exists, false if all match, null if input is null
     */
    open suspend fun checkVersionsChanged(
        serverFilters: List<BloomFilterResponse?>?
    ): Boolean? {
        // Callers map null to ERROR status.
        if (serverFilters == null) return null

        val localFilters = getCachedBloomFilters()

        // any() stops at the first mismatch. An empty server list yields false. Cached deals
        // missing from the server are not detected here; getSyncStatus checks for them separately.
        return serverFilters.any { server ->

            // Find corresponding local filter by deal ID
            val local = localFilters?.find {
                // A null server entry never matches a cached row, so it always counts as a change.
                it.dealId == server?.dealId
            }

            // Version mismatch OR missing local filter → update required
            local == null || local.version != server?.version
        }
    }


    /**
     * Synchronizes local Bloom Filter cache with the server.
     *
     * Workflow:
     * 1. Take active filters known from the server
     * 2. If no local cache entry exists → initialize and download it
     * 3. If version differs → invalidate old + download update
     */
    open suspend fun refreshBloomFilters() {

        val serverFilters: List<BloomFilterResponse?>? =
            network?.activeBloomFilters

        val versionChanged = checkVersionsChanged(serverFilters)

        // Null (no server list) is treated like no change, and nothing is synced.
        if (versionChanged == true) {

            // The identifiers are read once and shared by every download callback in this pass.
            val identifiers = database
                ?.holder
                ?.getIdentifiers()

            serverFilters?.forEach { server ->

                val existingLocal = getCachedBloomFilters()
                    ?.find { it.dealId == server?.dealId }

                if (existingLocal == null) {

                    // First-time initialization
                    database?.insert(
                        BloomFilterData(
                            server?.dealId ?: "",
                            null,
                            server?.dealName,
                            server?.status,
                            server?.version,
                            server?.expiryDate?.times(1000),
                            server?.salt,
                            server?.inputSize,
                            server?.sizeInBytes,
                            server?.dateCreated?.times(1000),
                            server?.accuracy,
                            server?.creator
                        )
                    )
                    network?.downloadFile(
                        "https://api-prod.launch.selmemex.com/bloom-filters-mobile/bloom-filter-binary/" +
                                server?.dealName
                    ) { filePath ->
                        checkIdentifiers(identifiers, server?.dealId, filePath)
                    }

                } else if (existingLocal.version != server?.version) {

                    // Version update flow:
                    // delete old metadata + file
                    database?.deleteValue(existingLocal.dealId)

                    // The file is deleted only when fileStore is present, even though deletion
                    // goes straight through File.
                    if (fileStore != null) {
                        existingLocal.filePath?.let { File(it).delete() }
                    }

                    database?.insert(
                        BloomFilterData(
                            server?.dealId ?: "",
                            null,
                            server?.dealName,
                            server?.status,
                            server?.version,
                            server?.expiryDate?.times(1000),
                            server?.salt,
                            server?.inputSize,
                            server?.sizeInBytes,
                            server?.dateCreated?.times(1000),
                            server?.accuracy,
                            server?.creator
                        )
                    )
                    network?.downloadFile(
                        "https://api-prod.launch.selmemex.com/bloom-filters-mobile/bloom-filter-binary/" +
                                server?.dealName
                    ) { filePath ->
                        checkIdentifiers(identifiers, server?.dealId, filePath)
                    }
                }
            }
        }
    }


    /**
     * Returns list of valid deal IDs from active server-side Bloom Filters.
     *
     * @return list of deal IDs or null if network data unavailable
     */
    suspend fun getValidDealIds(): List<String?>? {
        // A null fetch returns null rather than an empty list. Null and blank deal IDs are
        // dropped.
        val filters = network?.fetchBloomFilters() ?: return null

        return filters
            .filter { !it?.dealId.isNullOrBlank() }
            .map { it?.dealId }
    }


    /**
     * Retrieves all cached Bloom Filters from local database.
     *
     * @return list of cached Bloom Filter entities or null if database unavailable
     */
    open suspend fun getCachedBloomFilters(): List<BloomFilterData>? {
        return database?.holder?.db?.a()?.getAll()
    }

    /**
     * Determines synchronization completeness status between server-side
     * and cached Bloom Filters.
     *
     * @param ex Indicates error state
     * @return sync status enum (FULL, PARTIAL, ERROR)
     */
    open suspend fun getSyncStatus(
        ex: Boolean
    ): BloomFilterSyncStatus {

        val versionsChanged = checkVersionsChanged(network?.activeBloomFilters)

        val cachedFilters = getCachedBloomFilters()

        val cachedDealIds = getDealIDsFromCachedBloomFilters()

        val serverDealIds = network?.activeBloomFilters
            ?.map { it?.dealId }

        return when {
            // The caller's error flag overrides every comparison.
            ex -> BloomFilterSyncStatus.ERROR

            // Here versionsChanged is non-null. An empty cache with pending changes means nothing
            // usable is cached yet, so this reports ERROR rather than PARTIAL.
            versionsChanged == null ||
                    (cachedFilters.isNullOrEmpty() && versionsChanged) ->
                BloomFilterSyncStatus.ERROR

            versionsChanged == true -> BloomFilterSyncStatus.PARTIAL

            // Cached deals that are no longer on the server make the sync PARTIAL. When the server
            // list is null, this check is skipped.
            serverDealIds != null &&
                    !serverDealIds.containsAll(cachedDealIds) ->
                BloomFilterSyncStatus.PARTIAL

            else -> BloomFilterSyncStatus.FULL
        }
    }

    /**
     * Determines deal ID synchronization status between server and local cache.
     *
     * @param offset Indicates offline mode flag
     * @return DealIDStatus enum
     */
    open suspend fun getDealIdStatus(offset: Boolean): DealIDStatus {

        // 1. Get server-side active filters
        val serverFilters = network?.activeBloomFilters

        // 2. Compare server filters with cache
        val hasVersionMismatch = checkVersionsChanged(serverFilters)

        val cachedFilters = getCachedBloomFilters()

        // 3. Decide final status based on comparison result
        return when {
            // Offline mode wins over every comparison.
            offset -> DealIDStatus.OFFLINE

            hasVersionMismatch == null ||
                    (cachedFilters.isNullOrEmpty() && hasVersionMismatch) ->
                DealIDStatus.ERROR

            hasVersionMismatch == false -> DealIDStatus.FULL

            else -> DealIDStatus.PARTIAL
        }
    }
    /**
     * Retrieves deal IDs from cached Bloom Filters.
     *
     * @return list of deal IDs stored in local cache
     */
    suspend fun getDealIDsFromCachedBloomFilters(): List<String> {
        val cachedFilters = getCachedBloomFilters()

        return cachedFilters
            ?.map { filter ->
                filter.dealId
            }
            ?: emptyList()
    }

    /**
     * Removes expired Bloom Filters from cache and storage.
     *
     * TTL logic is enforced using filter expiry timestamps.
     */
    suspend fun removeExpiredBloomFilters() {

        // Current time is in milliseconds, the same unit as the stored expiry.
        val currentTime = Calendar.getInstance().timeInMillis

        val cachedFilters: List<BloomFilterData> =
            getCachedBloomFilters()
                ?: return

        cachedFilters.forEach { filter ->

            val expiry = filter.expiryDate

            // A filter with no expiry is never removed. An expiry equal to now is kept.
            if (expiry != null && currentTime > expiry) {

                val dealId = filter.dealId

                // Remove metadata from database
                database?.deleteValue(dealId)

                // Remove binary Bloom Filter file from storage
                if (fileStore != null) {
                    filter.filePath?.let {
                        File(it).delete()
                    }
                }
            }
        }
    }

    /**
     * Checks identifiers against stored Bloom Filter file.
     *
     * If identifier passes membership test:
     * - store its deal mapping in database
     * Otherwise:
     * - remove its deal mapping from database
     */
    private suspend fun checkIdentifiers(
        identifiers: List<Identifier>?,
        dealId: String?,
        filePath: String?

    ) {
        // With no identifiers or no deal ID, existing mappings are left untouched.
        if (identifiers.isNullOrEmpty() ||
            dealId.isNullOrBlank()
        ) return

        val file = filePath?.let { File(it) }

        // If the downloaded file is absent, the mappings stay as they were.
        if (file?.exists() != true) return

        val cachedFilter = database
            ?.holder
            ?.db
            ?.a()
            ?.getValue(dealId)

        // Deserialize bloom filter binary + metadata
        val bloomBits = ListUtils.readBytes(file)

        // The metadata row comes from the insert made before the download started. If that row is
        // missing, every parameter falls back to its default.
        val bloomFilter = BloomFilter(
            bloomBits,
            cachedFilter?.salt ?: "",
            cachedFilter?.inputSize ?: 0,
            cachedFilter?.accuracy ?: 0.0
        )
        for (id in identifiers) {
            val md5 = id.md5

            if (md5 != null) {
                // Each char is truncated to a single byte
                val md5Bytes = ByteArray(md5.length) { md5[it].code.toByte() }

                var p = true

                // Perform basic existence check across hash iterations
                for (i in 0 until bloomFilter.hashCount) {
                    // Seed is the salt with the iteration number appended as text. For example,
                    // salt "ab" at i = 2 gives "ab2".
                    val seed = bloomFilter.salt + i
                    val seedBytes = ByteArray(seed.length) { seed[it].code.toByte() }
                    // Both digests and both seed concatenations must match the way the filter bits
                    // were produced, or every lookup misses and all mappings get deleted.
                    val byte1 = CursorColumnUtil.digest("sha256", md5Bytes + seedBytes)
                    val byte2 = CursorColumnUtil.digest("md5", byte1 + seedBytes)

                    var number = 0
                    for (b in byte2) {
                        // Each byte is signed (-128..127) and Int overflow wraps, so the fold
                        // keeps only the low 32 bits of the running sum and can go negative. For
                        // example, bytes 0x01, 0xFF give (1 shl 8) + (-1) = 255, not 511.
                        number = (number shl 8) + b
                    }

                    // The remainder keeps the sign of number, and abs folds it into 0 until size.
                    // Its magnitude is below size, so abs cannot meet Int.MIN_VALUE. A size of
                    // zero throws ArithmeticException here.
                    val index = abs(number % bloomFilter.size)
                    if (index < 0) {
                        throw IndexOutOfBoundsException()
                    }

                    // An index past the stored bits counts as unset, which rejects the identifier.
                    val bitSet = if (index < bloomFilter.bits.size) {
                        val (word, bit) = LongBitSet.wordAndBit(index)
                        (bloomFilter.bits.words[word] and (1L shl bit)) != 0L
                    } else {
                        false
                    }

                    // One unset bit proves the identifier is absent, so the remaining hashes are
                    // skipped. A full pass can still be a false positive.
                    if (!bitSet) {
                        p = false
                        break
                    }
                }

                // Identifier matched → store its deal mapping
                if (p) {
                    database?.holder?.insertIdentifierDeal(
                        IdentifierDeal(id.userId, dealId)
                    )
                    // Skips the delete below, which is reached only on a miss or a null md5.
                    continue
                }
            }

            // If identifier not matched → invalidate mapping in database
            database?.holder?.db?.d()?.deleteIdentifierDeal(
                id.userId,
                dealId
            )
        }

    }
}
