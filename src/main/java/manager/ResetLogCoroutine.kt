/*
 * Deletes the logs folder under the app files directory, but only once a fileStore exists.
 */
package manager

import storage.FileStore

/**
 * Deletes the log folder.
 */
class ResetLogCoroutine {
    fun run() {
        if (AtsManagerHelper.fileStore != null) {
            FileStore.deleteFolder("${AtsManagerHelper.appContext?.filesDir?.absolutePath}/logs/")
        }
    }
}
