/*
 * Uploads a locally stored message to its server folder for one user, then resyncs that folder,
 * all in the engine's coroutine context.
 */
package app.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationAppend
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext
import util.toIdList

class AppendBEJob(
    private val engine: MailEngine2,
    private val append: BEOperationAppend,
    private val user: User
) {
    suspend fun run() {
        withContext(engine.coroutineScope.coroutineContext) {
            val folder = checkNotNull(engine.folderRepository.getFolderFromId(append.folderId))
            // Throws IllegalStateException when the folder has no server id, before any upload is
            // tried.
            checkNotNull(folder.serverId)
            try {
                val sendWorker = engine.sendWorkerProvider.get()
                sendWorker.uploadMessageIfLocal(
                    user,
                    engine.engineState.getRemoteStore(user),
                    folder.serverId,
                    append.messageId
                ) { }
            } finally {
                // Runs even if the upload throws, so the message is still marked unread; the
                // exception then propagates and the sync below is skipped.
                engine.markMessagesUnread(folder.id, append.messageId.toIdList())
            }
            val remoteStore = engine.engineState.getRemoteStore(user)
            engine.syncFolder(remoteStore, folder, false)
        }
    }
}
