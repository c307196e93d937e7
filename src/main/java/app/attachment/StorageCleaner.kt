/*
 * Deletes the app's external files directory, the directory itself included, together with
 * everything inside it.
 */
package app.attachment

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.io.File
import timber.log.Timber

object StorageCleaner {
    val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Deletes depth-first, so each directory is emptied before delete is called on it. A directory
     * that lists as null keeps its children, and failed deletes are ignored.
     */
    fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            fileOrDirectory.listFiles()?.forEach { deleteRecursive(it) }
        }
        fileOrDirectory.delete()
    }

    fun deleteExternalFiles(context: Context) {
        try {
            // When getExternalFilesDir returns null, nothing is deleted.
            context.getExternalFilesDir(null)?.let(::deleteRecursive)
        } catch (e: Exception) {
            Timber.e("Cannot delete external dir: %s", e.localizedMessage)
        }
    }

}
