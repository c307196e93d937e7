/*
 * Deletes two WebView databases by name, then sweeps the app cache directory for stale temporary
 * files. Files named body*.tmp are removed once they are two minutes old. Files named
 * attachment*.tmp also have to be absent from paths before they are removed.
 */
package app.attachment

import android.content.Context
import app.message.loader.MessageHtmlUtils

class ClearCacheCoroutine(private val context: Context, private val paths: List<String>?) {

    fun invokeSuspend(): Unit {

        // deleteDatabase only reports whether something was removed, so a missing database is not
        // an error here.
        context.deleteDatabase("webview.db")
        context.deleteDatabase("webviewCache.db")
        // Locking the MessageHtmlUtils object keeps this sweep from overlapping any other code
        // that synchronizes on that same object.
        synchronized(MessageHtmlUtils) {
            val cacheFiles = context.cacheDir.listFiles()
            // listFiles returns null when the directory cannot be read, and then nothing is swept.
            cacheFiles?.let {
                // Both times are whole seconds. For example, a file modified at 1000 s, checked at
                // 1120 s, gives a diff of 120, which meets the limit.
                val now = System.currentTimeMillis() / 1000
                // Temporary body and attachment files older than two minutes are removed
                cacheFiles.forEach {
                    if (it.isFile && it.name.startsWith("body") && it.extension.equals("tmp", ignoreCase = true)) {
                        val diff = now - it.lastModified() / 1000
                        if (diff >= 2 * 60) it.delete()
                    } else if (it.isFile && it.name.startsWith("attachment") && it.extension.equals("tmp", ignoreCase = true)) {
                        val diff = now - it.lastModified() / 1000
                        // A null paths protects no file. Entries are matched exactly against the
                        // bare file name.
                        if (diff >= 2 * 60 && (paths == null || !paths.contains(it.name))) it.delete()
                    }
                }
            }
        }
    }
}
