/*
 * Replaces config.json in the cache JSON directory with the text that setConfigCache builds from a
 * config response.
 */
package it.iol.mail.ui.splash

import android.content.Context
import it.iol.mail.models.ConfigResponse
import java.io.File

/**
 * write files
 */
internal fun SplashViewModel.writeConfigCache(context: Context, validResponse: ConfigResponse) {
    val cacheJsonDir = File(getCacheJsonDir(context.cacheDir), "config.json")
    if(cacheJsonDir.exists()) {
        cacheJsonDir.delete()
    }
    // The use block closes the writer even if writing throws.
    cacheJsonDir.bufferedWriter().use { out ->
        out.write(setConfigCache(validResponse))
    }
}
