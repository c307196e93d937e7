/*
 * Permanently deletes a folder's messages through the controller and then cleans up after it in
 * the completion lambda. The lambda recreates the folder on the remote store and logs out of it
 * when the network is available. It then removes deleted-flagged messages from the local database
 * and deletes their attachment files. The lambda's integer argument is checked only after this
 * cleanup, so a positive value throws and skips `block`.
 */
package ui2

import files.getAttachmentFile
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeletePermanently
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.withContext
import mail.search.RemoteStore

class DeleteAllFromTrashOrSpamCoroutine(private val controller: IOLCommandDelete, private val user: User,
                                        private val folderStore: RemoteStore,
                                        private val folderId: FolderServerId?,
                                        private val operation: BEOperationDeletePermanently,
                                        private val block: suspend () -> Unit) {

    /**
     * The whole operation runs in the context of the controller's scope, not in the caller's
     * context.
     */
    suspend fun run() = withContext(controller.scope.coroutineContext) {
        val remoteIdToDelete = operation.folderServerId
        val remoteIdToDeletePermanently = operation.folderServerIds
        controller.deleteFolderMessages(user, folderStore, folderId, remoteIdToDelete, remoteIdToDeletePermanently) {
            // poi creo la cartella
            folderStore.createFolder(remoteIdToDelete.rawValue)
            if (folderStore.isNetworkAvailable) {
                folderStore.logout(remoteIdToDelete.rawValue)
            }
            // poi elimina dal db tutti i messaggi con flag deleted
            val ids = controller.messageRepositoryProvider.get()
                .getAllMessagePartsFileForDelete(
                    remoteIdToDelete,
                    user.uuid
                )
            // This must follow `getAllMessagePartsFileForDelete`, because once the rows are
            // deleted their attachment ids can no longer be looked up.
            controller.messageRepositoryProvider.get().deleteAllMessageDeleted(remoteIdToDelete, user.uuid)

            val c = controller.context

            // Ids equal to -1 have no file and are skipped.
            for (id in ids) {
                if (id.toLong() == -1L)
                    continue
                val file = getAttachmentFile(c, user.uuid, id.toString() + "")

                if (file.exists()) {
                    // The result of `delete()` is ignored, so a file that cannot be removed is
                    // left in place silently.
                    file.delete()
                }
            }

            // A positive count throws after the database rows and files are already gone, so that
            // cleanup is not rolled back.
            if (it > 0) {
                throw Exception("Delete sub-folder error")
            }
            block()
        }
    }

}
