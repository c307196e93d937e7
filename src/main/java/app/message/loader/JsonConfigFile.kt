/*
 * Looks up a config file by id in the cache's jsonConfig folder, returning null when the folder or
 * the file is missing.
 */
package app.message.loader

import android.content.Context
import java.io.File

fun getJsonConfigFile(context: Context, configId: String): File? {
    val folderCache = File(context.cacheDir, "jsonConfig")
    if (!folderCache.exists()) {
        return null
    }
    val file = File(folderCache, configId)
    return if (file.exists()) {
        file
    } else null
}
