/*
 * Checks that a folder exists on the remote store, then loads its local record and reports the
 * result through one of two callbacks, each given the operation id. The work runs on the
 * controller scope's coroutine context.
 */
package ui2

import it.iol.mail.backend.GenericException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationCreateFolder
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext
import mail.search.RemoteStore

class CreateFolderBECoroutine(
    private val session: RemoteStore,
    private val controller: FolderCommandContext,
    private val folderOperation: BEOperationCreateFolder,
    private val user: User,
    private val onSuccess: (Long, Folder) -> Unit,
    private val onFailure: (Long, Exception) -> Unit
) {

    suspend operator fun invoke() {
        withContext(controller.scope.coroutineContext) {
            try {
                // If the remote store lacks the folder, onFailure gets a GenericException and the
                // block returns early, so the repository is never queried.
                if (!session.hasFolder(folderOperation.folderServerId.rawValue)) {
                    onFailure(folderOperation.id, GenericException())
                    return@withContext
                }

                // The list this call returns is not used.
                session.getFolderNames(false)
                // If no local row exists, requireNotNull throws IllegalArgumentException; the
                // catch below passes it to onFailure instead of calling onSuccess.
                val folderLocal = requireNotNull(
                    controller.folderRepository.getFolder(user.uuid, folderOperation.folderServerId)
                )

                onSuccess(folderOperation.id, folderLocal)
            } catch (e: Exception) {
                onFailure(folderOperation.id, e)
            }
        }
    }
}
