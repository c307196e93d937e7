/*
 * Downloads a bloom filter file through Android's DownloadManager and polls its status until the
 * download ends, reporting the outcome through a DownloadCallback; it also fetches the list of
 * active bloom filters from the active deals API. downloadFile builds a request with access
 * headers from the ATS configuration and network rules from the sync configuration, then queries
 * the download by id in a loop. On success it calls copyAndDeleteDownload, which copies the
 * content into downloadDir under the URL's last path segment and then deletes the source.
 * getActiveBloomFiltersData both returns and stores its successful result in activeBloomFilters.
 * Errors inside the polling loop and the API call are logged and turned into a failed or null
 * result.
 */
package app.bloomfilter

import android.app.DownloadManager
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import api.ActiveDealsApi
import api.ApiClient
import com.selmemex.ats.model.BloomFilterResponse
import com.selmemex.ats.model.LRAtsConfiguration
import java.io.File
import kotlinx.coroutines.delay
import logging.AtsLogger
import manager.AtsManagerHelper
import manager.ConfigurationProvider
import app.common.util.AppUtils

/**
 * Class fetches active bloom filter data from server.
 */
internal class BloomFilterNetworkProvider(
    private val configStore: ConfigurationProvider?,
    private val atsConfiguration: LRAtsConfiguration?,
    private val apiService: ApiClient?,
    private val downloadManager: DownloadManager?,
    private val contentResolver: ContentResolver?,
    private val downloadDir: File?
) {

    /**
     * Last successful result of getActiveBloomFiltersData; null until one succeeds, and left as it
     * was when a later fetch fails.
     */
    var activeBloomFilters: List<BloomFilterResponse>? = null

    /**
     * Suspends while polling; each loop pass runs a fresh status query. The loop only ends on a
     * path that also calls onResult, so the callback runs once before this returns.
     */
    internal suspend fun downloadFile(downloadedFileUrl: String, downloadCallback: DownloadCallback) {
        // Text after the last '/', e.g. "a/b/filter1.bin" gives "filter1.bin"; with no '/'
        // lastIndexOf is -1 and the whole string is kept.
        val filename = downloadedFileUrl.substring(downloadedFileUrl.lastIndexOf('/') + 1)
        val bloomFilterDownloadId: Long
        // Last logged percentage, so progress lines are logged only when the percentage rises.
        var progress = 0
        var finishDownload = false
        // Set after the first wait on a paused or pending download; the next such wait ends the loop.
        var hasWaited = false
        AtsLogger.debug(this, "Download started for: $downloadedFileUrl")
        val requestUrl = Uri.parse(downloadedFileUrl)
        val syncConfiguration = configStore?.configuration?.syncConfiguration
        AtsLogger.debug(
            this,
            "App in foreground: ${AtsManagerHelper.appInForeground}"
        )
        val atsTokenHeader: String? = atsConfiguration?.apiKey
        val configId: String? = atsConfiguration?.configurationId
        // Metered networks are allowed only when useMobileNetwork is true; a missing sync
        // configuration disallows them. The two headers carry the API key and configuration id.
        val request = DownloadManager.Request(requestUrl)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            .setTitle(filename)
            .setDescription("Downloading")
            .setAllowedOverMetered(syncConfiguration?.useMobileNetwork ?: false)
            .setAllowedOverRoaming(true)
            .addRequestHeader("sdk-access-key", atsTokenHeader)
            .addRequestHeader("sdkConfigId", configId)

        // setRequiresDeviceIdle exists only from API 24, so older versions skip it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // ignore
        } else {
            request.setRequiresDeviceIdle(syncConfiguration?.isBackgroundSyncEnabled ?: false)
        }
        // -1 stands for "no id" when there is no DownloadManager.
        bloomFilterDownloadId = downloadManager?.enqueue(request) ?: -1L

        while (!finishDownload) {
            val cursor: Cursor? = downloadManager?.query(DownloadManager.Query().setFilterById(bloomFilterDownloadId))
            try {
                // With no row, no branch runs and the loop simply queries again.
                if (cursor?.moveToFirst() == true) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    when (status) {
                        DownloadManager.STATUS_FAILED -> {
                            AtsLogger.debug(this, "Download failed.")
                            downloadCallback.onResult(null, false)
                            finishDownload = true
                        }
                        DownloadManager.STATUS_PAUSED -> {
                            AtsLogger.debug(this, "Download paused")
                            delay(500)
                            // hasWaited is shared by paused and pending, so the second such poll
                            // ends the loop, about one second in, removing the download and
                            // reporting failure.
                            if (hasWaited) {
                                downloadManager?.remove(bloomFilterDownloadId)
                                downloadCallback.onResult(null, false)
                                finishDownload = true
                            }
                            hasWaited = true
                        }
                        DownloadManager.STATUS_PENDING -> {
                            AtsLogger.debug(this, "Download pending")
                            delay(500)
                            if (hasWaited) {
                                downloadManager?.remove(bloomFilterDownloadId)
                                downloadCallback.onResult(null, false)
                                finishDownload = true
                            }
                            hasWaited = true
                        }
                        DownloadManager.STATUS_RUNNING -> {
                            val totalBytes = cursor.getLong(cursor.getColumnIndex(
                                DownloadManager.COLUMN_TOTAL_SIZE_BYTES
                            ))
                            // Total size may still be unknown (not positive), and the guard also
                            // avoids dividing by zero.
                            if (totalBytes > 0) {
                                val downloadedBytes = cursor.getLong(cursor.getColumnIndex(
                                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR
                                ))
                                // E.g. 512 of 2048 bytes gives 512*100/2048 = 25; multiplying
                                // first keeps integer division from flooring to 0.
                                val downloadedProgress = (downloadedBytes * 100 / totalBytes).toInt()
                                if (progress < downloadedProgress) {
                                    AtsLogger.debug(this, "Downloaded: $downloadedProgress%")
                                    AtsLogger.debug(this, "File size: $totalBytes B")
                                }
                                progress = downloadedProgress
                            }
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            AtsLogger.debug(this, "Download finished for: $downloadedFileUrl")
                            // Runs on the same open cursor before finally closes it; the callback
                            // path is built from downloadDir and filename, not from the cursor.
                            copyAndDeleteDownload(cursor, filename)
                            val destinationFile = File(downloadDir, filename)
                            downloadCallback.onResult(destinationFile.path, true)
                            finishDownload = true
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any exception, including one thrown while copying the file, is reported as a
                // failed download.
                AtsLogger.error(this, "Bloom filter download failed. ${ex.message}")
                downloadCallback.onResult(null, false)
                finishDownload = true
            } finally {
                // Closed on every pass because each pass opens a new query.
                cursor?.close()
            }
        }

    }

    /**
     * Copies only when the cursor's first row reports success, reading the content from
     * COLUMN_LOCAL_URI. Copy errors propagate to the caller, while delete errors are only logged.
     */
    fun copyAndDeleteDownload(cursor: Cursor, filename: String?) {
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            if (DownloadManager.STATUS_SUCCESSFUL == status) {
                val fileUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                val uri = Uri.parse(fileUri)
                // Create new directory if it does not exist.
                if (downloadDir?.exists() == false) {
                    // mkdir creates just the last directory level, so the parent of downloadDir
                    // must already exist.
                    downloadDir.mkdir()
                }
                AppUtils.copyStreamToFile(File(downloadDir, filename), contentResolver?.openInputStream(uri))
                try {
                    // Runs after the copy, so the source is removed only once its contents are in
                    // downloadDir.
                    val rows: Int? = contentResolver?.delete(uri, null, null)
                    AtsLogger.debug(this, "Rows deleted: $rows, $uri")
                } catch (ex: Exception) {
                    AtsLogger.error(this, "BF file delete failed. ${ex.message}")
                }
            }
        }
    }

    /**
     * Returns the response's b when c() is true, otherwise logs d() and returns null; null also
     * results when there is no API client.
     */
    internal suspend fun getActiveBloomFiltersData(): List<BloomFilterResponse>? {
        AtsLogger.debug(this, "Active deals fetching started...")
        return try {
            val atsActiveDealsApi: ActiveDealsApi? = apiService?.activeDealsApi
            val atsTokenHeader: String? = atsConfiguration?.apiKey
            // A missing configuration id is sent as an empty string, while a missing API key is
            // passed as null.
            val configId: String = atsConfiguration?.configurationId.orEmpty()
            val response = atsActiveDealsApi?.getActiveDeals(atsTokenHeader, configId)
            if (response?.c() == true) {
                activeBloomFilters = response.b
                AtsLogger.debug(this, "Active deals fetched: $activeBloomFilters")
                activeBloomFilters
            } else {
                AtsLogger.error(this, "Error while fetching active bloom filters. " + response?.d())
                null
            }
        } catch (ex: Exception) {
            // Exceptions from the call are logged and give null without touching
            // activeBloomFilters.
            AtsLogger.error(this, "Error while fetching active bloom filters. " + ex.message)
            null
        }
    }
}
