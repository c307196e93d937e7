/*
 * Supplies a bloom filter from a bundled asset instead of the network: refreshBloomFiltersAsync
 * copies the asset into the network provider's download directory, and every other override
 * reports state by whether that copied file exists. checkVersionsChanged returns true while the
 * file is missing, so a refresh is requested until a copy succeeds. Once the file exists,
 * getCachedBloomFilters returns one fixed BloomFilterData that points at the local path, and sync
 * and deal ID status both become FULL.
 */
package app.selmemex.ats

import bloomfilter.BloomFilterConfiguration
import app.bloomfilter.BloomFilterNetworkProvider
import app.bloomfilter.BloomFilterProvider
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDStatus
import consent.ConsentProvider
import files.copyStreamToFile
import java.io.File
import java.io.InputStream
import logging.AtsLogger
import storage.ConfigurationStorage

class BloomFilterTestModeSource(
    bloomFilterNetworkProvider: BloomFilterNetworkProvider,
    consentProvider: ConsentProvider,
    configurationStorage: ConfigurationStorage
) : BloomFilterProvider(
    bloomFilterNetworkProvider = bloomFilterNetworkProvider,
    consentProvider = consentProvider,
    configurationStorage = configurationStorage
) {
    /**
     * The same name is used for the asset, the copied file and every existence check, so they must
     * stay in step.
     */
    private val fileName = "1000-hashed-binary.filter"

    override suspend fun checkVersionsChanged(
        bloomFilterConfigurations: List<BloomFilterConfiguration>
    ): Boolean {
        return !filterFileExists()
    }

    override suspend fun refreshBloomFiltersAsync() {
        var inputStream: InputStream? = null
        try {
            inputStream = configurationStorage?.context?.assets?.open(fileName)

            val file = File(bloomFilterNetworkProvider?.downloadDir, fileName)

            // Create directory if it does not exist
            val downloadDir = bloomFilterNetworkProvider?.downloadDir
            // mkdir creates only the last directory level, so if a parent is also missing the copy
            // below fails and is logged.
            if (downloadDir != null && !downloadDir.exists()) {
                downloadDir.mkdir()
            }

            copyStreamToFile(file, inputStream)
        } catch (e: Exception) {
            // A failure is only logged, so the file stays missing and checkVersionsChanged keeps
            // returning true.
            AtsLogger.logDebug(this, "Error while reading file in test mode: ${e.message}")
        } finally {
            inputStream?.close()
        }
    }

    override suspend fun getCachedBloomFilters(): List<BloomFilterData> {
        val localFile = File("${bloomFilterNetworkProvider?.downloadDir}${File.separator}$fileName")
        return if (localFile.exists()) {
            listOf(
                BloomFilterData(
                    "11111",
                    localFile.path,
                    fileName,
                    "active",
                    1,
                    3726935034000L,
                    "110cced9-926f-4368-b298-824d10bb6277",
                    1000,
                    780L,
                    1675712634000L,
                    0.95,
                    "SelmeMex"
                )
            )
        } else {
            // An empty list means no copy has been made yet.
            emptyList()
        }
    }

    override suspend fun getSyncStatus(
        refreshBfConfig: Boolean
    ): BloomFilterSyncStatus {
        // Status stays PARTIAL until the asset has been copied into place.
        return if (filterFileExists()) BloomFilterSyncStatus.FULL else BloomFilterSyncStatus.PARTIAL
    }

    override suspend fun getDealIdStatus(refreshBfConfig: Boolean): DealIDStatus {
        return if (filterFileExists()) DealIDStatus.FULL else DealIDStatus.PARTIAL
    }

    fun filterFileExists(): Boolean {
        return File("${bloomFilterNetworkProvider?.downloadDir}${File.separator}$fileName").exists()
    }
}
