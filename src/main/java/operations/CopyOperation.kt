package operations

import it.iol.mail.backend.BackendManager
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies messages (by uid) from one folder to another on the server, leaving the source as it is.
 */
class CopyOperation(private val backendManager: BackendManager) {
    suspend fun copy(user: User, sourceFolderId: FolderServerId, targetFolderId: FolderServerId, uids: List<String>) {
        withContext(Dispatchers.IO) {
            backendManager.getBackend(user).moveOrCopyMessages(sourceFolderId.rawValue, targetFolderId.rawValue, uids)
                ?.exception?.let { throw it }
        }
    }
}
