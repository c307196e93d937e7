/*
 * Replaces a message on the server inside the engine's coroutine context. It finds the local
 * folder, permanently deletes the old message, then uploads the new one into the same server
 * folder. Both messages are marked unread locally whether or not those server calls fail. A caught
 * error is rethrown afterwards, so the folder is synced only on success. A missing folder or
 * server id throws IllegalStateException before any server call.
 */
package app.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationReplace
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import util.IdListParser
import ui2.IolDeleteMessagesPermanently
import java.util.Collections

class ReplaceOperationContinuation(
    private val engine: IOLMailEngine,
    private val replaceOperation: BEOperationReplace,
    private val user: User
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val context = engine.coroutineScope.context
        withContext(context) {
            val localFolder =
                engine.folderRepository.getFolderFromId(replaceOperation.folderId)
                    ?: throw IllegalStateException("Required value was null.")

            val serverId = localFolder.serverId
                ?: throw IllegalStateException("Required value was null.")

            var error: Throwable? = null

            try {
                val worker = engine.deleteWorkerProvider.get()
                // runBlocking holds the current thread until the deletion finishes, so the upload
                // starts only after it.
                runBlocking(
                    block = IolDeleteMessagesPermanently(
                        worker,
                        Collections.singletonList(replaceOperation.oldMessageId),
                        { },
                        -1L,
                        replaceOperation,
                        engine.engineState.getOrCreateBackend(user),
                        serverId,
                        localFolder,
                        null
                    )
                )
                engine.sendWorkerProvider.get().uploadMessageForRetry(
                    user = user,
                    client = engine.engineState.getOrCreateBackend(user),
                    folderId = serverId,
                    messageId = replaceOperation.newMessageId,
                    onComplete = { }
                )
            } catch (e: Throwable) {
                error = e
            }

            // Runs whether the server calls above succeeded or not
            val folderId = localFolder.id
            // The old id is negated before parsing, while the new id below is passed as it is.
            engine.markMessagesUnread(folderId, IdListParser.fromId(-replaceOperation.oldMessageId))
            engine.markMessagesUnread(folderId, IdListParser.fromId(replaceOperation.newMessageId))

            // Rethrowing only after the unread marks lets callers still see the failure, and the
            // sync below is then skipped.
            error?.let { throw it }

            val client = engine.engineState.getOrCreateBackend(user)
            engine.syncFolder(client, localFolder, false)
        }
    }
}
