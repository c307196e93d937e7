package app.mail.backend

import ui2.DeleteAllFromTrashOrSpamCoroutine
import app.folder.FolderType
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal class DeleteAllPermanentlyContinuation(
    private val engine: MailEngine2,
    private val permanently: MessagingControllerCommands.BEOperationDeletePermanently,
    private val user: User,
) {

    internal class DeleteAllPermanentlyBlock(
        private val engine: MailEngine2,
        private val permanently: MessagingControllerCommands.BEOperationDeletePermanently,
        private val user: User,
    ) {
        suspend operator fun invoke() {
            val folderId = engine.findFolder(user, permanently.folderId)
            val remoteStore = engine.deleteWorkerProvider.get()
            val backend = engine.engineState.getOrCreateBackend(user)
            // The server id handed to the delete is the user's TRASH folder, looked up by uuid.
            val folderServerId = engine.folderRepository.getServerIdByType(user.uuid, FolderType.TRASH)

            // runBlocking holds this thread until its block and any child coroutines complete.
            runBlocking {
                DeleteAllFromTrashOrSpamCoroutine(remoteStore, user, backend, folderServerId, permanently) {
                    // After signalling loading, the callback resyncs the folder resolved from
                    // permanently.folderId with a backend fetched again.
                    engine.loadingEvents.i(true)
                    val account = engine.engineState.getOrCreateBackend(user)
                    engine.syncFolder(account, folderId, false)
                }
            }
        }
    }

    suspend operator fun invoke() {
        withContext(engine.coroutineScope.coroutineContext) {
            DeleteAllPermanentlyBlock(engine, permanently, user)()
        }
    }
}
