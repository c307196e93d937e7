/*
 * Prepares the user on the inner engine, logs that the sync command is disabled, and records the
 * operation id among the engine's pending ids.
 */
package app.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.source.local.database.entities.User
import logging.Logger
import ui2.SyncTrigger

class SynchronizeMailboxCoroutine(
    private val engine: IOLBackgroundMailEngine,
    private val operation: BEOperationSync,
    private val user: User
) {

    suspend operator fun invoke() {
        val folderTypeName = engine.folderRepository.getFolderTypeServerId(operation.folderId)
        val listener = engine.commandFactory.get()
        if (operation.trigger == SyncTrigger.IDLE_PUSH_EVENT.ordinal) {
            val pendingIds = engine.pendingIdsLive
        }
        engine.engine.prepareUser(user)
        // The synchronization command itself is disabled
        Logger.log("*********** COMMAND DISABLED ***********")

        Logger.log("*********** COMMAND DISABLED ***********")

        // The lock keeps the read and the write of the value together for code that also locks
        // pendingIds.
        synchronized(engine.pendingIds) {
            // A null value stays null, so the id is added only to an existing collection.
            engine.pendingIds.value?.let {
                engine.pendingIds.value = it + operation.id
            }
        }
    }
}
