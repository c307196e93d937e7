/*
 * Runs on scope2's coroutine context and looks up folderId for the current user, returning
 * silently when either the user or the folder is missing. It passes the folder to the callback's
 * syncFolder: drafts, spam and trash send only unreadCount, other types send only totalCount, and
 * the last argument is true just for spam and trash.
 */
package ui2

import app.folder.FolderType
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.withContext

class FolderStatusChangedHandler(
    private val outer: CommandSync,
    private val folderId: String,
    private val unreadCount: Int,
    private val totalCount: Int,
) {
    suspend fun execute() = withContext(outer.scope2.coroutineContext) {
        val user = outer.user ?: return@withContext

        val folder = outer.folderRepository.getFolder(user.uuid, folderId.toFolderServerId()) ?: return@withContext

        val sync = outer.callback

        when (folder.type) {
            FolderType.DRAFTS -> {
                sync?.syncFolder(folder, unreadCount, null, false)
            }

            FolderType.SPAM, FolderType.TRASH -> {
                sync?.syncFolder(folder, unreadCount, null, true)
            }

            else -> {
                sync?.syncFolder(folder, null, totalCount, false)
            }
        }
    }
}
