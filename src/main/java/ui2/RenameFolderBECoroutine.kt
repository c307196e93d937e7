/*
 * Runs a folder rename against the remote store and mirrors it in the local repository, all on the
 * dispatcher from commands.contextProvider. The store's login is called with the old and new raw
 * server ids, and only a true result leads to rewriting and saving the matching local folders. It
 * then calls getFolderNames and hands the folder found under the new id to onSuccess. Any other
 * outcome goes to onError with the operation id, and null is returned only when no store exists.
 */
package ui2

import it.iol.mail.backend.GenericException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationRenameFolder
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.withContext

/**
 * Renames a folder on the backend.
 */
internal class RenameFolderBECoroutine(
    private val commands: FolderScopedCommand,
    private val syncState: RemoteStore?,
    private val onError: (Long, Exception) -> Unit,
    private val folder: BEOperationRenameFolder,
    private val user: User,
    private val onSuccess: (Long, Folder) -> Unit
) {
    suspend fun run(): Unit? = withContext(commands.contextProvider.context) {
        try {
            // Nothing to do without a store
            val store = syncState ?: return@withContext null
            // A false result reports a GenericException and leaves local folders untouched.
            if (!store.login(folder.oldServerId.rawValue, folder.newServerId.rawValue)) {
                onError(folder.id, GenericException())
            } else {
                val uuid = user.uuid

                // Replacement is case-sensitive and hits every occurrence, so with old "Old" and
                // new "New", a name "Older" becomes "Newer".
                commands.folderRepository.getFolders(uuid, folder.oldServerId).forEach { localFolder ->
                    localFolder.name = localFolder.name.replace(
                        folder.oldServerId.rawValue,
                        folder.newServerId.rawValue,
                        ignoreCase = false
                    )

                    // A folder without a server id keeps null.
                    localFolder.serverId = localFolder.serverId?.rawValue?.replace(
                        folder.oldServerId.rawValue,
                        folder.newServerId.rawValue,
                        ignoreCase = false
                    )?.toFolderServerId()

                    commands.folderRepository.update(localFolder)
                }

                // The returned names are discarded.
                store.getFolderNames(false)
                // A failed lookup makes requireNotNull throw, which the catch below routes to
                // onError.
                onSuccess(folder.id, requireNotNull(commands.folderRepository.getFolder(uuid, folder.newServerId)))
            }
            Unit
        } catch (e: Exception) {
            onError(folder.id, e)
            Unit
        }
    }
}
