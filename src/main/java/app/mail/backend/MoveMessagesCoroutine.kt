/*
 * Moves messages between two folders of a user on the IO dispatcher, then updates unread and read
 * bookkeeping and notifies an optional callback. The move's failure is kept as a value, so the
 * bookkeeping runs whether or not the move threw. On success the callback gets Success and both
 * folders are synced. On failure the callback, if registered, is notified and the failure is
 * rethrown.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import app.folder.isSpamOrTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteToTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationMove
import it.iol.mail.data.Result
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

class MoveMessagesCoroutine(
    private val engine: MailEngine,
    private val move: BEOperationMove,
    private val user: User,
) {
    suspend operator fun invoke() {
        withContext(engine.dispatchers.io) {
            val sourceFolder = engine.findFolder(user, move.sourceFolderId())
            val targetFolder = engine.findFolder(user, move.targetFolderId())
            // Only a delete-to-trash operation carries a trashId, and it selects the callback
            // looked up later; every other move uses null here.
            val trashId = (move as? BEOperationDeleteToTrash)?.trashId
            // The try is an expression: null means the move completed, otherwise it holds the
            // thrown exception or other Throwable.
            val failure = try {
                engine.messageFolderMoverProvider.get().moveMessages(
                    remoteStore = engine.storeProvider.remoteStoreFor(user),
                    targetFolder = targetFolder,
                    user = user,
                    move = move
                ) { progress -> engine.syncResults.trySend(progress) }
                null
            } catch (exception: Exception) {
                exception
            } catch (cause: Throwable) {
                cause
            }
            // The source folder gets the message ids negated, the target folder gets them as they are
            fun messageIdsFor(negated: Boolean): List<Long> = move.messageIds().map { id -> if (negated) -id else id }
            engine.markMessagesUnread(sourceFolder.id, messageIdsFor(true))
            engine.markMessagesUnread(targetFolder.id, messageIdsFor(false))
            // Spam and trash folders also have the moved messages marked read.
            if (sourceFolder.type.isSpamOrTrash()) {
                engine.markMessagesRead(sourceFolder.id, messageIdsFor(true))
            }
            if (targetFolder.type.isSpamOrTrash()) {
                engine.markMessagesRead(targetFolder.id, messageIdsFor(false))
            }
            // The callback is looked up only once the move has been attempted
            val callback = engine.moveCallbacks[trashId]
            when {
                failure == null -> {
                    callback?.invoke(Result.Success(Unit))
                    // Each folder is synced only after a successful move, source first, then
                    // target.
                    engine.syncFolder(engine.storeProvider.remoteStoreFor(user), sourceFolder, false)
                    engine.syncFolder(engine.storeProvider.remoteStoreFor(user), targetFolder, false)
                }
                callback != null -> {
                    callback.invoke(
                        (failure as? Exception)?.let { exception ->
                            Result.Error(exception)
                        } ?: Result.Success(Unit)
                    )
                    throw failure
                }
                else -> throw failure
            }
        }
    }
}
