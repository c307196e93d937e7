/*
 * Deletes messages in stages driven by syncState.attempts. Stage 0 calls moveFolder with the
 * messages' UIDs, deletes the local rows and records state 1. Stage 1 calls setFlags when the
 * network is up and records state 2.
 */
package ui2

import android.net.Uri
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.withContext

class DeleteMessagesPermanently(
    private val owner: CommandDelete,
    private val messageIds: List<Long>,
    private val localStore: RemoteStore?,
    private val callback: (DeleteEvent) -> Unit,
    private val total: Long,
    private val syncState: CommandResultHandler,
    private val serverFolderId: FolderServerId,
    private val folder: Folder,
) {
    /**
     * Yields null when there is no store and Unit otherwise, with all work running on the owner's
     * dispatcher.
     */
    suspend fun run(): Unit? = withContext(owner.dispatcherProvider.dispatcher) {
        val messageServerId = owner.messageRepositoryProvider.get()
            .getMessageServerId(messageIds)
        val messageUids = messageServerId.map { it.messageUid }
        val stringUids = messageUids.map { it.toString() }
        // A null store returns before the progress callback and before either stage, so syncState
        // is left untouched.
        val store = localStore ?: return@withContext null
        callback(DeleteEvent.Progress(total))

        var mappedError = emptyList<Uri>()
        if (syncState.attempts == 0) {
            store.moveFolder(serverFolderId.rawValue, stringUids)
            val messages = owner.messageRepositoryProvider.get().getMessageFromIds(messageIds)
            mappedError =
                owner.deleteLocalMessages(
                    messages,
                    folder.userUuid,
                    folder.id,
                )
            owner.setPendingCommandState(syncState, 1)
        }
        // This is read again after stage 0, so both stages run in one call only if attempts reads
        // 1 by then.
        if (syncState.attempts == 1) {
            // called once more before the check below; result unused
            store.isNetworkAvailable()
            if (store.isNetworkAvailable()) {
                store.setFlags(serverFolderId.rawValue, stringUids)
            }
            owner.setPendingCommandState(syncState, 2)
        }
        // Local delete errors surface only after the stage-1 block, so the recorded state has
        // already advanced when this throws.
        if (mappedError.isNotEmpty()) {
            throw UpdateDbException(mappedError)
        }
        Unit
    }
}
