/*
 * Observer with one callback each for start, count, folder and message updates, progress, error
 * and completion.
 */
package mail.search

interface SyncObserver {
    fun onStarted()
    fun onCount(count: Int)
    fun onFolderUpdate(folderServerId: String, folderName: String?, folderType: String?)
    fun onMessageUpdate(total: Int, progress: Long, status: LocalStore.TriState?, total2: Long)
    fun onProgress(progress: Int, total: Int, message: String?)
    fun onError(e: Exception?)
    fun onDone()
}
