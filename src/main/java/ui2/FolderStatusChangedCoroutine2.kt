/*
 * Finds a folder by user and server id, then asks the command's listener to sync it, with the
 * argument pattern chosen by folder type.
 */
package ui2

import app.folder.FolderType
import kotlinx.coroutines.withContext
import it.iol.mail.domain.toFolderServerId

internal class FolderStatusChangedCoroutine2(
    private val command: FetchMessageCommand,
    private val serverFolderId: String,
    private val newStatus: Int,
    private val defaultStatus: Int,
) {
    suspend operator fun invoke(): Unit? =
        withContext(command.scope.coroutineContext) {
            // A missing user, folder or listener ends early with null, while a requested sync
            // returns Unit, so callers can tell the cases apart.
            val user = command.user ?: return@withContext null
            val folder = command.folderRepository.getFolder(user.uuid, serverFolderId.toFolderServerId())
                ?: return@withContext null
            val listener = command.listener ?: return@withContext null

            // DRAFTS, TRASH and SPAM pass newStatus second with null third, differing only in the
            // final flag; other types pass defaultStatus third.
            when (folder.type) {
                FolderType.DRAFTS -> {
                    listener.syncFolder(folder, newStatus, null, false)
                }
                FolderType.TRASH,
                FolderType.SPAM -> {
                    listener.syncFolder(folder, newStatus, null, true)
                }
                else -> {
                    listener.syncFolder(folder, null, defaultStatus, false)
                }
            }
            Unit
        }
}
