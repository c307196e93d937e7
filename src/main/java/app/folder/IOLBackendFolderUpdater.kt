/*
 * Stores folder lists and folder changes reported through SyncConnection in the local folder
 * repository for one user. createFolders turns each FolderInfo2 into a Folder entity tagged with
 * the user's uuid and inserts the whole list in one call. changeFolder updates one folder by its
 * server id. Both run the repository work on the IO dispatcher of a shared scope while blocking
 * the calling thread, so they return only after the write finishes.
 */
package app.folder

import android.text.TextUtils
import androidx.appcompat.widget.m_2
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mail.search.FolderInfo2
import mail.search.SyncConnection

class IOLBackendFolderUpdater(
    private val folderRepository: FolderRepository,
    private val messageRepository: IOLMessageRepository,
    private val user: User,
) : SyncConnection {

    private val coroutineScope =
        CoroutineScope(m_2.b() + Dispatchers.IO)

    override fun createFolders(list: ArrayList<FolderInfo2>) {
        val folders = ArrayList<Folder>()
        list.apply {
            forEach {
                // New folders start with lastSync -1 and position 0; flags are joined with commas,
                // so ["\HasChildren", "\Flagged"] becomes "\HasChildren,\Flagged".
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

        // Blocks the caller until the folders are stored
        runBlocking {
            // An exception from insertFolders is rethrown from runBlocking to the caller, and
            // because the list goes in as one insert, no later step runs.
            withContext(coroutineScope.coroutineContext) {
                folderRepository.insertFolders(folders)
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
                // This mapping returns the same constant, so the given type is stored unchanged.
                val folderType = type.toFolderType()
                val flagsString = TextUtils.join(",", flags)
                folderRepository.updateFolder(
                    folderServerId,
                    folderName,
                    folderType,
                    user.uuid,
                    flagsString
                )
            }
        }
    }
}
