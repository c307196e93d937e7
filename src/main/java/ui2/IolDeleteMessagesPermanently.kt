/*
 * Runs the same staged permanent delete with a store that cannot be missing. Stage 0 moves the
 * UIDs through moveFolder, deletes the local rows via deleteMessages and records state 1. Stage 1
 * sets flags on the server folder only when the network is available and records state 2.
 */
package ui2

import android.net.Uri
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.withContext

class IolDeleteMessagesPermanently(
    private val owner: IOLCommandDelete,
    private val messageIds: List<Long>,
    private val callback: (DeleteEvent) -> Unit,
    private val total: Long,
    private val syncState: CommandResultHandler,
    private val localStore: RemoteStore,
    private val serverFolderId: FolderServerId,
    private val folder: Folder,
) {
    /**
     * Returns nothing and reports failure only by throwing, since there is no missing-store case
     * to signal.
     */
    suspend fun run() {
        withContext(owner.dispatcherProvider.dispatcher) {
            val messageServerId = owner.messageRepositoryProvider.get()
                .getMessageServerId(messageIds)
            val messageUids = messageServerId.map { it.messageUid }
            // The UIDs follow the order of the repository's server ids and are turned into strings
            // for the store calls.
            val stringUids = messageUids.map { it.toString() }

            callback(DeleteEvent.Progress(total))

            var mappedError = emptyList<Uri>()
            if (syncState.attempts == 0) {
                localStore.moveFolder(serverFolderId.rawValue, stringUids)
                val messages = owner.messageRepositoryProvider.get().getMessageFromIds(messageIds)
                mappedError =
                    owner.deleteMessages(messages, folder.userUuid, folder.id)
                owner.setPendingCommandState(syncState, 1)
            }

            // This is checked after stage 0 has run, so a single call performs both stages when
            // attempts reads 1 by then.
            if (syncState.attempts == 1) {
                // called once more before the check below; result unused
                localStore.isNetworkAvailable()
                if (localStore.isNetworkAvailable()) {
                    localStore.setFlags(serverFolderId.rawValue, stringUids)
                }
                owner.setPendingCommandState(syncState, 2)
            }

            // Only stage 0 sets mappedError, so this throws only in a call that ran the local
            // delete.
            if (mappedError.isNotEmpty()) {
                throw UpdateDbException(mappedError)
            }
        }
    }
}
