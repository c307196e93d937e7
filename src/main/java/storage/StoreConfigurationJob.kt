/*
 * Serializes one configuration to JSON and overwrites the file that ConfigurationStorage reads.
 * Success and failure are both logged, and nothing is thrown.
 */
package storage

import android.content.Context
import com.selmemex.ats.model.Configuration
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.AtsLogger

internal class StoreConfigurationJob(
    private val configuration: Configuration,
    private val storage: ConfigurationStorage
) {

    /**
     * Runs on the caller's thread. The scope is used only as the log tag.
     */
    fun run(scope: CoroutineScope) {
        var fileOutputStream: FileOutputStream? = null
        try {
            val configurationJson = Json.encodeToString<Configuration?>(configuration)
            val configurationData = configurationJson.toByteArray()
            fileOutputStream =
                storage.context.openFileOutput("ats_on_device_selmemex.json", Context.MODE_PRIVATE)
            fileOutputStream.write(configurationData)
            AtsLogger.info(scope, "Configuration stored successfully.")
        } catch (e: Exception) {
            // Every exception is swallowed here, so callers can learn of a failure only from the
            // log.
            AtsLogger.error(scope, "Configuration saving failed.")
        } finally {
            fileOutputStream?.close()
        }
    }
}
