package app.mail.backend

import it.iol.mail.backend.MailEngine
import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.User

/**
 * Looks up the raw server id of the user's trash folder in the folder repository.
 */
class TrashServerIdFetcher(
    private val engine: MailEngine,
    private val user: User,
) {
    suspend fun fetchTrashServerId(): String? {
        // Returns null when no trash folder is stored for this user's uuid.
        return engine.folderRepository.getServerIdByType(user.uuid, FolderType.TRASH)?.rawValue
    }
}
