/*
 * Connects a search run's callbacks to the FetchMessageCommand that owns it. Errors and completion
 * are reported to the owner's listener as a SyncResult for the current fetch operation. A folder
 * status update runs a FolderStatusChangedCommand. Progress, cancel, folder info and state changes
 * are ignored.
 */
package ui2

import kotlinx.coroutines.runBlocking
import mail.search.SearchFilter.TriState
import mail.search.SearchListener

class MessageFetchListener(
    private val owner: FetchMessageCommand
) : SearchListener {
    override fun onError(exception: Exception) {
        // If the owner has no listener, the error is dropped; a missing fetchOperation gives a
        // null folderId and operationId 0.
        owner.listener?.fetchFolderMessages(
            owner.user,
            owner.fetchOperation?.folderId,
            SyncResult.Error(userUuid = null, operationId = owner.fetchOperation?.operationId ?: 0L, exception = exception)
        )
    }

    override fun onProgress(percent: Int) {
        // do nothing
    }

    override fun onCancelled() {
        // do nothing
    }

    override fun onFolderInfo(folderName: String, folderId: String, folderServerId: String) {
        // do nothing
    }

    override fun onFolderStatus(
        lastUid: Int,
        messageCount: Int,
        folderServerId: String
    ) {
        // runBlocking holds the calling thread until the status command finishes, so callbacks are
        // not processed meanwhile.
        runBlocking {
            FolderStatusChangedCommand(owner, folderServerId, messageCount, lastUid).run()
        }
    }

    override fun onStateChanged(
        folderServerId: Int,
        uid: Long,
        filters: TriState,
        monochrome: Long
    ) {
    }

    override fun onComplete() {
        owner.listener?.fetchFolderMessages(
            owner.user,
            owner.fetchOperation?.folderId,
            SyncResult.Success(operationId = owner.fetchOperation?.operationId ?: 0L)
        )
    }
}
