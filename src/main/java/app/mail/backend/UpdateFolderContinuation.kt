package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.command.FolderCommandsException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import uv.a_2

internal class UpdateFolderContinuation(
    private val engine: MailEngine,
    private val user: User,
    private val folderId: FolderServerId,
    private val newFolderId: FolderServerId,
    private val onSuccess: () -> Unit,
    private val onFailure: (Exception) -> Unit,
) {

    suspend operator fun invoke() {
        val backend = engine.folderScopedCommandProvider.get()
        val store = engine.backendRegistry.getOrCreateBackend(user)

        // Failures of either kind are logged with the old folder id, then passed to onFailure.
        val onError: (Exception) -> Unit = {
            a_2.a.b("Error on creating folder ${folderId.rawValue}", it)
            onFailure(it)
        }

        if (store == null) {
            onError(FolderCommandsException("Unable to update folder ${folderId.rawValue}"))
        } else {
            try {
                // Old id first, new id second; a false result becomes a FolderCommandsException
                // rather than success.
                if (!store.login(folderId.rawValue, newFolderId.rawValue)) {
                    onError(FolderCommandsException("Unable to update folder ${folderId.rawValue}"))
                } else {
                    onSuccess()
                }
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
