/*
 * Removes the SDK's stored data from the device: the on-device JSON file and the bloom_filters
 * folder under the app files directory, then the bloom filter, deal ID, cache and envelope tables.
 * Each step is reached through an AtsManagerHelper component and is skipped while that component
 * is null.
 */
package manager

import storage.FileStore
import java.io.File

/**
 * Deletes the stored on-device files and clears the database tables used by the SDK.
 */
class ResetSdkCoroutine {
    suspend fun run() {
        // File deletion needs a fileStore, even though the paths come from appContext. If
        // appContext is null, this step does nothing.
        if (AtsManagerHelper.fileStore != null) {
            val onDeviceFile = AtsManagerHelper.appContext?.filesDir?.absolutePath?.let {
                it + "/ats_on_device_selmemex.json/"
            }
            if (onDeviceFile != null) {
                File(onDeviceFile).delete()
            }
        }
        if (AtsManagerHelper.fileStore != null) {
            FileStore.deleteFolder("${AtsManagerHelper.appContext?.filesDir?.absolutePath}/bloom_filters/")
        }
        AtsManagerHelper.bloomFilterSync?.let {
            it.filterStore?.databaseHolder?.database?.bloomFilterDao()?.deleteAll()
        }
        AtsManagerHelper.databaseHolder?.let {
            it.database?.dealIdDao()?.deleteAll()
        }
        AtsManagerHelper.cacheCleaner?.let {
            it.databaseHolder?.database?.cacheDao()?.deleteAll()
        }
        AtsManagerHelper.envelopeRepository?.let {
            it.databaseHolder?.database?.envelopeDao()?.deleteAll()
        }
    }
}
