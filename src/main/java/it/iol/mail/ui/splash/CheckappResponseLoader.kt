/*
 * Chooses which check_app response to use. With no cached file and a successful current response,
 * it writes that response to a new JSON file under cacheDir and returns it. With a cached file, it
 * decodes the file's UTF-8 text through the view model and wraps the result in Success, or returns
 * an Error with NotFoundException when decoding gives null. Otherwise it returns currentResponse
 * unchanged, even when that is null or an Error.
 */
package it.iol.mail.ui.splash

import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.Result
import it.iol.mail.models.CheckappResponse
import java.io.File
import java.io.IOException
import timber.log.Timber

/**
 * Carica CheckappResponse dal file in cache se presente; altrimenti restituisce currentResponse
 * e, se è un successo, lo salva su file.
 */
class CheckappResponseLoader(
    private val cachedFile: File?,
    private val currentResponse: Result<CheckappResponse>?,
    private val model: SplashViewModel,
    private val cacheDir: File,
) {
    operator fun invoke(): Result<CheckappResponse>? {
        return if (cachedFile == null && currentResponse is Result.Success) {
            val jsonFile = try {
                model.createJsonCheckApp(cacheDir)
            } catch (ioException: IOException) {
                Timber.e(ioException, "error on create check_app json file")
                // If the file cannot be created, the failure is only logged and the current
                // response is still returned, just without being cached.
                null
            }
            if (jsonFile != null) {
                jsonFile.bufferedWriter().use {
                    it.write(model.setCheckAppCache(currentResponse.data))
                    Timber.d("check_app file saved in cache")
                }
            }
            currentResponse
        } else if (cachedFile != null) {
            model.getCheckAppCache(String(cachedFile.inputStream().use { it.readBytes() }, Charsets.UTF_8)).takeIf { it != null }?.let {
                Timber.d("check_app file retrieved from cache")
                Result.Success(it)
            } ?: run {
                Result.Error(NotFoundException("cached file not found"))
            }
        } else {
            currentResponse
        }
    }
}
