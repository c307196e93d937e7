/*
 * Refreshes the drafts folder badge from the server's message limit and stores it through the
 * engine. onChanged fires only when folderId is that drafts folder and its stored badge is missing
 * or different. Failures are reported and logged, and draftBadgeUpdating is cleared afterward.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.User
import uv.Logger2

class UpdateDraftBadgeCoroutine(
    private val user: User?,
    private val engine: MailEngine,
    private val folderId: Long?,
    private val onChanged: () -> Unit,
) {
    suspend operator fun invoke() {
        try {
            val u = requireNotNull(user)
            val folder = requireNotNull(
                engine.folderRepository.getFolderByType(u.uuid, FolderType.DRAFTS)
            )
            val remoteStore = engine.engineState.getRemoteStore(u)
            val serverId = folder.serverId
            // A value of -1 marks a missing remote store or server id, and then no badge is saved.
            val badge = if (remoteStore != null && serverId != null) {
                remoteStore.getMessageLimit(serverId.rawValue)
            } else -1
            if (badge != -1) {
                if (folderId == folder.id) {
                    val folderBadge =
                        engine.folderRepository.getFolderBadge(folder.id)
                    // For example, a server badge of 5 against a stored 3 or null calls onChanged,
                    // while a stored 5 does not.
                    if (folderBadge == null || badge != folderBadge) {
                        onChanged()
                    }
                }
                engine.updateFolderBadge(folder, badge, null, false)
            }
        } catch (e: Exception) {
            engine.exceptionHandlerProvider.get().handleExceptionAndNotify(engine, e, user)
            Logger2.error("error on update badge of draft folder", e)
        }
        engine.draftBadgeUpdating = false
    }
}
