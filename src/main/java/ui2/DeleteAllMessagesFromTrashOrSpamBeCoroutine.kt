/*
 * Permanently deletes every message of one folder through three nested steps that must run in
 * order. The outer invoke switches to the owner's scope and builds DeleteAllMessagesCoroutine.
 * That step hands the operation's folder and sub-folder ids to
 * CommandDelete.deleteFolderMessageFiles, together with a callback bound to
 * DeleteMessagePartsCoroutine.run. The callback then cleans up local data and attachment files,
 * and reports success or failure from the sub-folder error count it receives.
 */
package ui2

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeletePermanently
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.withContext
import mail.search.RemoteStore
import app.message.loader.MessageHtmlUtils

/**
 * Coroutines of CommandDelete.deleteAllMessagesFromTrashOrSpamBE.
 */
class DeleteAllMessagesFromTrashOrSpamBeCoroutine(
    private val owner: CommandDelete,
    private val folder: RemoteStore?,
    private val user: User?,
    private val folderServerId: FolderServerId,
    private val operation: BEOperationDeletePermanently,
    private val onComplete: suspend () -> Unit
) {
    suspend fun invoke() {
        // The work runs in the owner's scope coroutine context, so it takes that scope's
        // dispatcher and job instead of the caller's.
        withContext(owner.scope.coroutineContext) {
            DeleteAllMessagesCoroutine(folder, owner, user, folderServerId, operation, onComplete).invoke()
        }
    }

    class DeleteAllMessagesCoroutine(
        private val folder: RemoteStore?,
        private val owner: CommandDelete,
        private val user: User?,
        private val folderServerId: FolderServerId,
        private val operation: BEOperationDeletePermanently,
        private val onComplete: suspend () -> Unit,
    ) {
        suspend fun invoke() {
            // With a null folder, nothing runs at all, including onComplete.
            val folder = folder ?: return
            val operation = operation
            val folderId = operation.folderId
            val subFolderIds = operation.subFolderIds
            // The callback is a method reference to run on a new DeleteMessagePartsCoroutine, and
            // deleteFolderMessageFiles calls it with the number of sub-folder errors.
            val delegate: suspend (Int) -> Unit = DeleteMessagePartsCoroutine(folder, operation, user, onComplete, owner)::run
            CommandDelete.deleteFolderMessageFiles(
                owner, user, folder, folderServerId, folderId, subFolderIds,
                delegate,
            )
        }

        /**
         * Callback given to CommandDelete.deleteFolderMessageFiles; receives the number of sub-folder errors.
         */
        class DeleteMessagePartsCoroutine(
            private val folder: RemoteStore,
            private val savedOperation: BEOperationDeletePermanently,
            private val user: User?,
            private val onComplete: suspend () -> Unit,
            private val owner: CommandDelete,
        ) {
            suspend fun run(errorCount: Int) {
                // The folder is created again under the operation's folder id, and a logout for it
                // is attempted only while the network is available.
                folder.createFolder(savedOperation.folderId.rawValue)
                if (folder.isNetworkAvailable()) {
                    folder.logout(savedOperation.folderId.rawValue)
                }
                val user = user
                // Without a user only the error check and the completion callback run
                if (user != null) {
                    val folderId = savedOperation.folderId
                    val uuid = user.uuid
                    // The part file ids are read before deleteAllMessageDeleted runs for the same
                    // folder id and user uuid.
                    val allMessagePartsFileForDelete = owner.messageRepositoryProvider.get()
                        .getAllMessagePartsFileForDelete(folderId, uuid)
                    val messageRepository = owner.messageRepositoryProvider.get()
                    messageRepository.deleteAllMessageDeleted(folderId, uuid)
                    val context = owner.context
                    val iterator = allMessagePartsFileForDelete.iterator()
                    while (iterator.hasNext()) {
                        val i = iterator.next()
                        // -1 is not a real part id and is skipped.
                        if (i == -1L) {
                            continue
                        }
                        val attachmentFile = MessageHtmlUtils.getAttachmentFile(
                            context,
                            uuid,
                            i.toString()
                        )
                        // Only files that exist are deleted, so an id with no attachment file on
                        // disk is simply skipped.
                        if (attachmentFile.exists()) {
                            attachmentFile.delete()
                        }
                    }
                }
                // The error check comes after the local cleanup, so files are still removed when
                // sub-folders failed. For example, errorCount 2 throws here and onComplete is
                // never called.
                if (errorCount > 0) {
                    throw Exception("Delete sub-folder error")
                }
                onComplete()
            }
        }
    }
}
