/*
 * Renames a folder on the server and mirrors that rename into the local folder rows, reporting the
 * result through onSuccess or onFailure with the operation id. Everything runs on
 * FolderCommandContext's scope, and any exception, including a missing renamed folder, ends in
 * onFailure.
 */
package ui2

import it.iol.mail.backend.GenericException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationRenameFolder
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.withContext
import mail.search.RemoteStore

internal class RenameFolderCoroutine(
    private val controller: RemoteStore,
    private val commands: FolderCommandContext,
    private val operation: BEOperationRenameFolder,
    private val user: User,
    private val onSuccess: (operationId: Long, folder: Folder) -> Unit,
    private val onFailure: (operationId: Long, ex: Exception) -> Unit
) {
    suspend operator fun invoke() {
        withContext(commands.scope.coroutineContext) {
            try {
                // A false login result with the old and new raw ids stops before any local change
                // and reports a GenericException.
                if (!controller.login(operation.oldServerId.rawValue, operation.newServerId.rawValue)) {
                    onFailure(operation.id, GenericException())
                    return@withContext
                }
                val folders = commands.folderRepository.getFolders(user.uuid, operation.oldServerId)
                // Every occurrence of the old raw id is replaced case-sensitively in name and
                // serverId; with old "Work" and new "Job", "Work/Work" becomes "Job/Job", and a
                // null serverId stays null.
                folders.forEach { folder ->
                    folder.name = folder.name.replace(operation.oldServerId.rawValue, operation.newServerId.rawValue, false)
                    folder.serverId =
                        folder.serverId?.rawValue?.replace(
                            operation.oldServerId.rawValue,
                            operation.newServerId.rawValue,
                            false
                        )?.toFolderServerId()
                    commands.folderRepository.update(folder)
                }
                controller.setPushEnabled(false)
                val updatedFolder =
                    requireNotNull(commands.folderRepository.getFolder(user.uuid, operation.newServerId))
                onSuccess(operation.id, updatedFolder)
            } catch (e: Exception) {
                onFailure(operation.id, e)
            }
        }
    }
}
