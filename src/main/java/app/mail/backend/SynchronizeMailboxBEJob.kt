/*
 * Runs a mailbox sync for one folder of a user through a sync command from the engine, with a
 * freshly created remote store.
 */
package app.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.source.local.database.entities.User
import ui2.SyncTrigger

class SynchronizeMailboxBEJob(
    private val engine: BackgroundMailEngine,
    private val sync: BEOperationSync,
    private val user: User,
) {

    suspend fun run() {
        val folderServerId = engine.folderRepository.getFolderTypeServerId(sync.folderId)
        val commandSync = engine.commandSyncProvider.get()
        val pendingIds =
            if (sync.trigger == SyncTrigger.IDLE_PUSH_EVENT.ordinal) {
                engine.pendingIds
            } else {
                null
            }
        commandSync.startSync(
            engine,
            pendingIds,
            user,
            engine.remoteStoreProvider.create(user),
            sync,
            folderServerId,
            engine.messageListingChecker
        )
        // After the sync, adds this sync's id to the shared pending-ids state under its lock, only
        // when that state already holds a value.
        synchronized(engine.pendingIdsState) {
            engine.pendingIdsState.value?.let { engine.pendingIdsState.value = it + sync.id }
        }
    }
}
