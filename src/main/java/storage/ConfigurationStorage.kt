/*
 * Loads the saved configuration from a JSON file in the app's private storage, on the IO
 * dispatcher. Every read or parse failure is logged and returned as null. A companion helper
 * deletes a file or directory tree starting from its leaves.
 */
package storage

import android.content.Context
import com.selmemex.ats.model.Configuration
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.AtsLogger

internal open class ConfigurationStorage(val context: Context) {
    open suspend fun getConfiguration(): Configuration? =
        withContext(Dispatchers.IO) {
            var inputStream: FileInputStream? = null
            var inputStreamReader: InputStreamReader? = null
            var reader: BufferedReader? = null
            try {
                // The file has the same name that StoreConfigurationJob writes to.
                inputStream = context.openFileInput("ats_on_device_selmemex.json")
                inputStreamReader = InputStreamReader(inputStream)
                reader = BufferedReader(inputStreamReader)
                val sb = StringBuilder()
                // StoreConfigurationJob writes compact JSON on a single line, so one readLine gets
                // the whole text.
                reader.readLine().forEach { sb.append(it) }
                // ignoreUnknownKeys lets a stored file that has extra keys still decode.
                Json { ignoreUnknownKeys = true }.decodeFromString<Configuration?>(sb.toString())
            } catch (e: FileNotFoundException) {
                AtsLogger.info(this, "Configuration file not found because SDK is started for the first time.")
                null
            } catch (e: IOException) {
                AtsLogger.error(this, "Error reading stored configuration.")
                null
            } catch (e: Exception) {
                AtsLogger.error(this, "Configuration reading failed.")
                null
            } finally {
                inputStream?.close()
                inputStreamReader?.close()
                reader?.close()
            }
        }

    companion object {
        /**
         * Also callable from Java as a static method. walkBottomUp visits children before their
         * directory, so each directory is already empty when it is deleted.
         */
        @JvmStatic
        fun deleteRecursively(data: String?) {
            // A null path does nothing.
            data ?: return
            // Keeps deleting the remaining entries even after one of them fails
            File(data).walkBottomUp().fold(true) { result, it -> (it.delete() || !it.exists()) && result }
        }
    }
}
