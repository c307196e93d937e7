/*
 * Loads the configuration from a bundled JSON asset rather than from stored data, doing the read
 * and decode on the IO dispatcher. Unknown JSON keys are ignored. When a read or decode error is
 * caught, it logs at a level chosen by the exception type and returns null.
 */
package app.selmemex.ats

import android.content.Context
import com.selmemex.ats.model.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.io.FileNotFoundException
import java.io.IOException
import logging.AtsLogger
import storage.ConfigurationStorage

internal class TestModeConfigurationStorage(
    context: Context
): ConfigurationStorage(
    context = context
) {
    override suspend fun getConfiguration(): Configuration? {
        return withContext(Dispatchers.IO) {
            var configuration: Configuration? = null
            // use closes the asset stream whether decoding succeeds or throws.
            context.assets.open("ats_on_device_selmemex.json").use { inputStream ->
                try {
                    val json = inputStream.bufferedReader().readText()
                    // ignoreUnknownKeys lets the asset carry fields that Configuration does not
                    // declare without failing the decode.
                    configuration = Json { ignoreUnknownKeys = true }.decodeFromString<Configuration>(json)
                } catch (e: FileNotFoundException) {
                    AtsLogger.logWarning(this,"File reading failed because there's no stored file.")
                } catch (e: IOException) {
                    AtsLogger.logError(this,"Error reading stored file.")
                } catch (e: Exception) {
                    AtsLogger.logError(this,"File reading failed.")
                }
            }
            // Stays null if any of the catches above ran.
            return@withContext configuration
        }
    }
}
