/*
 * Checks, within the owner's coroutine scope, that the backend reports a folder for the command's
 * folder type. It then turns push off and reads the stored folder, handing it to onFolderCreated,
 * while each failure goes to onFailure with the command id.
 */
package ui2

import it.iol.mail.backend.GenericException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationCreateFolder
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext
import mail.search.RemoteStore
import ui2.FolderScopedCommand

private suspend fun createFolderBECoroutine2(
    controller: RemoteStore?,
    owner: FolderScopedCommand,
    folder: BEOperationCreateFolder,
    user: User,
    onFailure: (Long, Exception) -> Unit,
    onFolderCreated: (Long, Folder) -> Unit,
) {
    // When controller is null, the let block is skipped and neither callback runs.
    withContext(context = owner.scope.coroutineContext) {
        try {
            controller?.let { backend: RemoteStore ->
                if (!backend.hasFolder(folder.folderType.rawValue)) {
                    val e: Exception = GenericException()

                    onFailure(folder.commandId, e)
                    return@withContext
                }

                backend.setPushEnabled(false)
                // A null lookup makes requireNotNull throw IllegalArgumentException, which the
                // catch below routes to onFailure.
                val newFolder: Folder = requireNotNull(owner.folderRepository.getFolder(
                    userUuid = user.uuid,
                    folderType = folder.folderType
                ))

                onFolderCreated(folder.commandId, newFolder)
            }
        } catch (e: Exception) {
            onFailure(folder.commandId, e)
        }
    }
}
