package operations

import it.iol.mail.backend.BackendManager
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the folder list and the messages of a folder from the server into the database.
 */
class SyncOperation(private val backendManager: BackendManager) {
    suspend fun sync(user: User, folderId: FolderServerId) {
        withContext(Dispatchers.IO) {
            val backend = backendManager.getBackend(user)
            backend.refreshFolders(false)
            backend.syncFolder(folderId.rawValue)
        }
    }
}
