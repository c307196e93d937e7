/*
 * Permanently deletes every message of one folder through nested action objects. run moves to the
 * engine's IO dispatcher. The folder action resolves the folder, a delete command, the remote
 * store and the trash server id for the user. It passes them to
 * DeleteAllMessagesFromTrashOrSpamBeCoroutine together with a sync action that empties the folder
 * through engine.deleteAllInFolder. The nested classes share nothing beyond the constructor values
 * they receive.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import ui2.DeleteAllMessagesFromTrashOrSpamBeCoroutine
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeletePermanently
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.folder.FolderType

class DeleteAllMessagesPermanentlyAction(
    private val engine: MailEngine,
    private val operation: BEOperationDeletePermanently,
    private val user: User,
) {
    suspend fun run() {
        // All of the work below, including the blocking call in the folder action, runs on
        // engine.dispatchers.io.
        withContext(engine.dispatchers.io) {
            DeleteAllMessagesPermanentlyFolderAction(engine, operation, user).run()
        }
    }

    class DeleteAllMessagesPermanentlyFolderAction(
        private val engine: MailEngine,
        private val operation: BEOperationDeletePermanently,
        private val user: User,
    ) {
        suspend fun run() {
            val folder = engine.findFolder(user, operation.folderServerId)
            val commandDelete = engine.commandDeleteProvider.get()
            val remoteStore = engine.remoteStoreProvider.getRemoteStore(user)
            val uuid = user.uuid
            // The trash id is looked up by type for the user's uuid, whichever folder is being
            // emptied.
            val trashId = engine.folderRepository.getServerIdByType(uuid, FolderType.TRASH)
            val block = DeleteAllMessagesPermanentlyFolderSyncAction(engine, user, folder)

            // runBlocking keeps this IO thread until the deletion coroutine finishes, so run
            // returns only after it.
            runBlocking {
                DeleteAllMessagesFromTrashOrSpamBeCoroutine(remoteStore, commandDelete, operation, user, trashId, null, block).run()
            }
        }

        /**
         * Given to the deletion coroutine as its block; it fetches its own remote store and calls
         * deleteAllInFolder with false.
         */
        class DeleteAllMessagesPermanentlyFolderSyncAction(
            private val engine: MailEngine,
            private val user: User,
            private val folder: Folder,
        ) {
            suspend fun run() {
                val remoteStore = engine.remoteStoreProvider.getRemoteStore(user)
                engine.deleteAllInFolder(remoteStore, folder, false)
            }
        }
    }
}
