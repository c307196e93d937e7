/*
 * Runs folder create, rename and delete against the user's mail backend on the IO dispatcher,
 * looking the backend up anew on each call. Only when the backend reports success is the folder
 * list re-read with refreshFolders(false); a false result is returned as it is, with no refresh.
 */
package operations

import it.iol.mail.backend.BackendManager
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates, renames and deletes folders on the server, then reads the folder list anew.
 */
class RenameFolderOperation(private val backendManager: BackendManager) {
    suspend fun rename(user: User, folderName: String, newFolderName: String): Boolean = withContext(Dispatchers.IO) {
        val backend = backendManager.getBackend(user)
        // also passes the backend's boolean through unchanged, so the caller sees the rename's own
        // result even after the refresh has run.
        backend.renameFolder(folderName, newFolderName).also { if (it) backend.refreshFolders(false) }
    }

    suspend fun create(user: User, folderName: String): Boolean = withContext(Dispatchers.IO) {
        val backend = backendManager.getBackend(user)
        backend.createFolder(folderName).also { if (it) backend.refreshFolders(false) }
    }

    suspend fun delete(user: User, folderName: String): Boolean = withContext(Dispatchers.IO) {
        val backend = backendManager.getBackend(user)
        backend.deleteFolder(folderName).also { if (it) backend.refreshFolders(false) }
    }
}
