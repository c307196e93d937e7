/*
 * Decides whether a remote configuration must be downloaded, and keeps the in-memory
 * configuration, a persisted copy and a stored Last-Modified value in step. fetchConfiguration
 * first calls isConfigurationOutdated, which requests only headers and compares their
 * Last-Modified time with the value saved in preferences. Only when that check reports outdated
 * does downloadNewConfiguration run. A successful download replaces configuration, persists it on
 * the IO dispatcher and records the new Last-Modified value. Error responses and exceptions fall
 * back to the last stored configuration. Both the header check and the download request version
 * "2.1.0".
 */
package manager

import api.ApiClient
import com.selmemex.ats.model.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pv.a0_2
import storage.ConfigurationStorage
import storage.StoreConfigurationJob
import app.logging3.ConsentConstants
import app.logging3.ConsentConstants.HttpStatus
import app.core.AtsLogger
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import app.adprofile.PreferenceStore

open class ConfigurationProvider(
    val apiClient: ApiClient,
    val configurationStore: ConfigurationStorage?,
    val preferenceCache: PreferenceStore?
) {

    /**
     * Set by responseOk and handleInvalidConfiguration, and filled from storage by
     * fetchConfiguration when the check finds nothing newer; stays null while nothing is stored.
     */
    var configuration: Configuration? = null

    /**
     * Returns true when the configuration is current, and also when a download ends in any branch
     * other than FORBIDDEN or NOT_FOUND; only those two branches return false.
     */
    suspend fun fetchConfiguration(): Boolean {
        return if (isConfigurationOutdated()) {
            downloadNewConfiguration()
        } else {
            AtsLogger.logDebug(this, "Configuration is up to date, no need to fetch it.")
            // When nothing newer exists, the stored copy fills an empty in-memory configuration,
            // so a fresh instance gets one without a download.
            if (configuration == null && configurationStore != null)
                configuration = configurationStore.loadConfiguration()
            true
        }
    }

    suspend fun downloadNewConfiguration(): Boolean {
        AtsLogger.logInfo(this, "Fetching configuration...")
        return try {
            val response = apiClient.configurationApi.getConfiguration("2.1.0")
            AtsLogger.logDebug(this, "Configuration fetched: $response")
            // Branches on response.a() matched against HttpStatus values; unmatched values and any
            // thrown exception share handleFetchingFailure, which reports true.
            when (response.a()) {
                HttpStatus.OK.value -> responseOk(response)
                HttpStatus.FORBIDDEN.value -> responseForbidden()
                HttpStatus.NOT_FOUND.value -> responseNotFound()
                else -> handleFetchingFailure()
            }
        } catch (e: Exception) {
            AtsLogger.logError(this, "Fetching configuration error. $e")
            handleFetchingFailure()
        }
    }

    suspend fun responseOk(response: a0_2<Configuration>): Boolean {
        val newConfiguration = response.b

        // Assigned before persisting; if the store job throws, the exception reaches the catch in
        // downloadNewConfiguration, whose fallback replaces this value with the stored
        // configuration.
        configuration = newConfiguration

        configurationStore?.let {
            var storeConfigurationJob = StoreConfigurationJob(newConfiguration, it)
            withContext(Dispatchers.IO) {
                storeConfigurationJob.run()
            }
        }

        preferenceCache?.let {
            // Without a Last-Modified header the current GMT time is stored instead
            val lastModifiedServerValue = response.b().get("Last-Modified")
                ?: run {
                    val calendar = Calendar.getInstance()
                    val dateFormat: DateFormat =
                        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
                    dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                    dateFormat.format(calendar.time)
                }
            // The saved string uses the same pattern that isConfigurationOutdated parses, so the
            // next header check compares against it.
            var configLastModifiedKey = ConsentConstants.ConfigKey.CONFIG_LAST_MODIFIED_KEY
            it.sdkPreferences?.edit()?.putString(configLastModifiedKey.value, lastModifiedServerValue)?.apply()
        }

        return true
    }

    suspend fun responseForbidden(): Boolean {
        AtsLogger.logError(this, "Response code 403: Configuration authorization error.")
        handleInvalidConfiguration()
        return false
    }

    suspend fun responseNotFound(): Boolean {
        AtsLogger.logError(this, "Response code 404: Configuration not found.")
        handleInvalidConfiguration()
        return false
    }

    suspend fun handleFetchingFailure(): Boolean {
        handleInvalidConfiguration()
        return true
    }

    /**
     * Reloads the persisted configuration and writes it back through StoreConfigurationJob; if
     * nothing is stored, configuration becomes null and that null is passed to the job.
     */
    suspend fun handleInvalidConfiguration(): Configuration? {
        AtsLogger.logDebug(this, "Fetching configuration failed with error response, use last good configuration.")
        val lastGoodConfiguration = configurationStore?.loadConfiguration()
        configuration = lastGoodConfiguration

        configurationStore?.let {
            withContext(Dispatchers.IO) {
                StoreConfigurationJob(lastGoodConfiguration, it).run()
            }
        }

        return lastGoodConfiguration
    }

    /**
     * Returns true, meaning a download is needed, when preferenceCache is null, when either
     * Last-Modified value is missing, or when the header request or date parsing throws. Otherwise
     * it returns true only if the server time is strictly later, so equal timestamps count as up
     * to date.
     */
    open suspend fun isConfigurationOutdated(): Boolean {
        AtsLogger.logDebug(this, "Checking if new configuration should be downloaded.")

        try {
            val response = apiClient.configurationApi.getConfigurationHeaders("2.1.0")

            val configLastModified = preferenceCache?.let {
                PreferenceStore.getString(it.sdkPreferences, ConsentConstants.ConfigKey.CONFIG_LAST_MODIFIED_KEY.value)
            }
            val responseLastModified = response.b().get("Last-Modified")

            return if (configLastModified != null && responseLastModified != null) {
                // Calendar.after compares instants, so the time zone given to getInstance does not
                // change the result; Locale.US parsing matches the English day and month names
                // that responseOk writes.
                val responseLastModifiedDate = Calendar.getInstance(
                    SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.getDefault()).timeZone
                ).apply {
                    time = SimpleDateFormat(
                        "EEE, dd MMM yyyy HH:mm:ss z",
                        Locale.US
                    ).parse(responseLastModified)
                }

                val configLastModifiedDate = Calendar.getInstance(
                    SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.getDefault()).timeZone
                ).apply {
                    time = SimpleDateFormat(
                        "EEE, dd MMM yyyy HH:mm:ss z",
                        Locale.US
                    ).parse(configLastModified)
                }

                responseLastModifiedDate.after(configLastModifiedDate)
            } else {
                true
            }
        } catch (e: Exception) {
            AtsLogger.logError(this, "Error while parsing configuration last modified date. " + e.message)
            return true
        }
    }
}
