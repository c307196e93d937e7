/*
 * Performs a message move on the engine's coroutine context: the folder worker executes it against
 * the user's remote store and forwards its events to syncResultEvents. Unread and read marks are
 * then applied to both folders whatever the outcome. The callback stored under the trash id is
 * then told the result; on success both folders are resynced, otherwise the caught throwable is
 * rethrown.
 */
package app.mail.backend

import app.folder.isSpamOrTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteToTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationMove
import it.iol.mail.data.Result
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

/**
 * Moves [move]'s messages from the source folder to the target folder.
 */
internal class MoveMessagesTask(
    private val engine: IOLMailEngine,
    private val user: User,
    private val move: BEOperationMove,
) {
    suspend operator fun invoke() {
        withContext(engine.coroutineScope.coroutineContext) {
            val sourceFolder = engine.findFolder(user, move.sourceFolderId)
            val targetFolder = engine.findFolder(user, move.targetFolderId)
            // Only delete-to-trash operations carry a trash id; for other moves this stays null
            // and the callback lookup uses a null key.
            val trashId = (move as? BEOperationDeleteToTrash)?.trashId

            var ex: Exception? = null
            var th: Throwable? = null
            try {
                val handler = engine.folderWorkerProvider.get()
                val remoteStore = engine.engineState.getRemoteStore(user)
                handler.executeMove(remoteStore, targetFolder, user, move) {
                    engine.syncResultEvents.tryEmit(it)
                }
            } catch (e: Exception) {
                th = e
                ex = e
            } catch (t: Throwable) {
                th = t
            }

            // Runs whether or not the move failed.
            engine.markMessagesUnread(
                sourceFolder.id,
                move.messageIds.map { -it },
            )
            // The target folder gets the ids unchanged while the source got them negated; the read
            // marks below keep the same per-folder sign.
            engine.markMessagesUnread(
                targetFolder.id,
                move.messageIds.map { it },
            )
            // Spam or trash folders also get read marks, applied after the unread marks.
            if (isSpamOrTrash(sourceFolder.type)) {
                engine.markMessagesRead(sourceFolder.id, move.messageIds.map { -it })
            }
            if (isSpamOrTrash(targetFolder.type)) {
                engine.markMessagesRead(targetFolder.id, move.messageIds.map { it })
            }

            val callback = engine.pendingCallbacks[trashId]

            if (th == null) {
                callback?.invoke(Result.Success(Unit))
                engine.syncFolder(engine.engineState.getRemoteStore(user), sourceFolder, false)
                engine.syncFolder(engine.engineState.getRemoteStore(user), targetFolder, false)
            } else {
                // A Throwable that is not an Exception leaves ex null, so the callback receives
                // Success before that throwable is rethrown.
                callback?.invoke(ex?.let { Result.Error(it) } ?: Result.Success(Unit))
                throw th
            }
        }
    }
}
