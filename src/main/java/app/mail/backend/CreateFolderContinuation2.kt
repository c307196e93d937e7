package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.command.FolderCommandsException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import uv.a_2

internal class CreateFolderContinuation(
    private val engine: MailEngine,
    private val folderId: FolderServerId,
    private val user: User,
    private val onSuccess: () -> Unit,
    private val onFailure: (Exception) -> Unit,
) {

    suspend operator fun invoke() {
        val backend = engine.folderScopedCommandProvider.get()
        val store = engine.backendRegistry.getOrCreateBackend(user)

        // Both a false result and a thrown exception are logged with the folder id, then reported
        // through onFailure.
        val onError: (Exception) -> Unit = {
            a_2.a.b("Error on creating folder ${folderId.rawValue}", it)
            onFailure(it)
        }

        if (store == null) {
            onError(FolderCommandsException("Unable to create folder ${folderId.rawValue}"))
        } else {
            // Exceptions from hasFolder are caught so they reach onFailure instead of propagating.
            try {
                if (!store.hasFolder(folderId.rawValue)) {
                    onError(FolderCommandsException("Unable to create folder ${folderId.rawValue}"))
                } else {
                    onSuccess()
                }
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
