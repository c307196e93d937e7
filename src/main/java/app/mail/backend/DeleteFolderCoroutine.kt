/*
 * Deletes a folder on the user's remote store and reports the result through exactly one of two
 * callbacks. onSuccess runs only when the store exists and deleteFolder returns true. A missing
 * store, a false result or any thrown exception is logged and passed to onError instead.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.command.FolderCommandsException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

class DeleteFolderCoroutine(
    private val engine: MailEngine,
    private val user: User,
    private val folderServerId: FolderServerId,
    private val newParentServerId: FolderServerId,
    private val onSuccess: () -> Unit,
    private val onError: (Exception) -> Unit,
) {
    suspend operator fun invoke() {
        engine.folderScopedCommandProvider.get()
        val activeRemoteStore = engine.storeProvider.remoteStoreFor(user)
        // Every failure path goes through here, so it is logged before onError runs.
        suspend fun fail(reason: Exception) {
            uv.a_2.a.b("Error on deleting folder ${folderServerId.rawValue}", reason)
            onError(reason)
        }
        // apply returns its non-null receiver, so the elvis branch runs only when no remote store
        // exists.
        activeRemoteStore?.apply {
            try {
                if (this.deleteFolder(folderServerId.rawValue, newParentServerId.rawValue)) {
                    onSuccess()
                } else {
                    fail(FolderCommandsException("Unable to delete folder ${folderServerId.rawValue}"))
                }
            } catch (exception: Exception) {
                fail(exception)
            }
        } ?: fail(FolderCommandsException("No remote store available to delete folder ${folderServerId.rawValue}"))
    }
}
