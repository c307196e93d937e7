package manager

import storage.ConfigurationStorage

/**
 * Setup logging to file.
 * Passes the logs directory inside the app files directory to the file store.
 */
 internal fun setupLoggingToFile() {
    // Existing logs are removed only when a file store exists.
    if (AtsManagerHelper.fileStore != null) {
        ConfigurationStorage.deleteRecursively("${AtsManagerHelper.appContext?.filesDir?.absolutePath}/logs/")
    }
}
