/*
 * Writes folders reported through SyncConnection to the local folder repository for one user, like
 * the IOL variant but inserting new folders one at a time. createFolders builds Folder entities
 * with the user's uuid, comma-joined flags, lastSync -1 and position 0. It then stores each one
 * through its own blocking call on the IO dispatcher. changeFolder updates one folder by server id
 * and also blocks until the repository call returns.
 */
package app.folder

import android.text.TextUtils
import androidx.appcompat.widget.m_2
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mail.search.FolderInfo2
import mail.search.SyncConnection

class LegacyBackendFolderUpdater(
    internal val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
    private val user: User
) : SyncConnection {

    /**
     * It is internal rather than private, so other code in the same module can reach this scope
     * and the repository.
     */
    internal val coroutineScope = CoroutineScope(m_2.b() + Dispatchers.IO)

    override fun createFolders(list: ArrayList<FolderInfo2>) {
        val folders = ArrayList<Folder>()
        list.apply {
            forEach {
                folders.add(
                    Folder(
                        it.name,
                        0,
                        it.serverId.toFolderServerId(),
                        it.type.toFolderType(),
                        user.uuid,
                        TextUtils.join(",", it.allFlags),
                        lastSync = -1L,
                        position = 0
                    )
                )
            }
        }

        // Each folder is stored on its own, blocking the caller
        folders.forEach { folder ->
            runBlocking {
                // If one insert throws, the loop stops there: folders inserted earlier stay stored
                // and the remaining ones are skipped.
                withContext(coroutineScope.coroutineContext) {
                    folderRepository.insertFolders(listOf(folder))
                }
            }
        }
    }

    override fun close() {
        // Nothing to release
    }

    override fun changeFolder(
        folderServerId: String,
        folderName: String,
        type: app.folder.FolderType,
        flags: List<String>
    ) {
        // Blocks the caller until the folder is updated
        runBlocking {
            withContext(coroutineScope.coroutineContext) {
                // Named arguments pass the same values as the IOL variant: the type unchanged, the
                // user's uuid as accountId and the flags joined with commas.
                folderRepository.updateFolder(
                    serverId = folderServerId,
                    folderName = folderName,
                    type = type.toFolderType(),
                    accountId = user.uuid,
                    allFlags = TextUtils.join(",", flags)
                )
            }
        }
    }
}
