package app.mail.backend

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.User

class TrashServerIdFetcher(
    private val engine: IOLMailEngine,
    private val user: User,
) {
    suspend fun fetchTrashServerId(): String? {
        return engine.folderRepository.getServerIdByType(user.uuid, FolderType.TRASH)
    }
}
