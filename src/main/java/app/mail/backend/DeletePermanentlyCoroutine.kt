/*
 * Permanently deletes message uids from one folder on the engine's coroutine context, then resyncs
 * that folder. The delete worker goes through the account's backend and posts sync results to
 * syncResultEvents. The finally block updates read state even if the delete throws. Only after
 * that does a fresh backend lookup drive syncFolder.
 */
package app.mail.backend

import app.folder.isSpamOrTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeletePermanently
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

internal suspend fun deletePermanentlyCoroutine(
    engine: MailEngine2,
    message: User,
    op: BEOperationDeletePermanently,
) = withContext(engine.coroutineScope.coroutineContext) {
    deletePermanentlyInnerCoroutine(engine, message, op)
}

private suspend fun deletePermanentlyInnerCoroutine(
    engine: MailEngine2,
    message: User,
    op: BEOperationDeletePermanently,
) {
    val folder = engine.findFolder(message, op.folderServerId)
    try {
        // When messageIds is null nothing is deleted, but the folder is still resynced below.
        op.messageIds?.let { uids ->
            val deleteWorker = engine.deleteWorkerProvider.get()
            val backend = engine.backendManager.getOrCreateBackend(message)
            deleteWorker.deleteMessagesPermanently(
                messageUids = uids,
                postMessages = { engine.syncResultEvents.postValue(it) },
                messageTotal = op.total,
                path = op,
                backend = backend,
                folderServerId = op.folderServerId,
                folder = folder,
            )
        }
    } finally {
        op.messageIds?.let { uids ->
            val folderId = folder.id
            // Uids are passed negated, so 42 becomes -42. Spam and trash folders also get the read
            // call.
            engine.markMessagesUnread(folderId, uids.map { -it })
            if (folder.type.isSpamOrTrash()) {
                engine.markMessagesRead(folderId, uids.map { -it })
            }
        }
    }

    // Looked up again because getOrCreateBackend replaces the cached backend when the account's
    // URIs have changed.
    val newBackend = engine.backendManager.getOrCreateBackend(message)
    engine.syncFolder(newBackend, folder, false)
}
