/*
 * Applies folder changes reported by a mail backend to the locally stored folders of one user.
 * Each callback blocks the calling thread while repository work runs on the instance's
 * IO-dispatched scope. Changes to an existing folder overwrite its name, type and flags and keep
 * its id. Removal deletes the folder row and then the on-disk parts of the messages it held. The
 * folder list path inserts new rows with zeroed counters, and flags are stored as one comma-joined
 * string.
 */
package it.iol.mail.backend.mailstore

import android.content.Context
import com.melletix.k9.backend.api.BackendFolderUpdater
import com.melletix.k9.backend.api.FolderInfo
import app.folder.FolderType
import it.iol.mail.backend.MailEngine
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

class IOLBackendFolderUpdater(
    private val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
    private val user: User,
    private val context: Context
) : BackendFolderUpdater {

    /**
     * A context that every callback borrows through withContext while it blocks its caller; close
     * only logs and leaves the scope as it is.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    override fun close() {
        Timber.d("*------ close ")
    }

    override fun addFolder(
        folderServerId: String,
        name: String,
        type: FolderType,
        allFlags: List<String>
    ) {
        Timber.d("*------ changeFolder $folderServerId")

        runBlocking {
            withContext(scope.coroutineContext) {
                // An unknown server id is ignored and nothing is inserted; the id is copied back
                // from the stored row so that update targets that row.
                folderRepository.getFolder(user.uuid, folderServerId.toFolderServerId())?.let { stored ->
                    folderRepository.update(
                        stored.copy(name = name, type = type, allFlags = allFlags.joinToString(","))
                            .also { it.id = stored.id }
                    )
                }
            }
        }
    }

    override fun removeFolders(folderServerIds: List<String>) {
        Timber.d("*------ deleteFolders $folderServerIds")

        runBlocking {
            withContext(scope.coroutineContext) {
                for (serverId in folderServerIds) {
                    Timber.d("*------ deleteFolder $serverId")

                    // Messages are read before the folder goes so their part files can be deleted afterwards
                    val folderId = folderRepository.getFolderId(user.uuid, serverId.toFolderServerId())
                    // If the folder id lookup misses, the list is empty, so the delete still runs
                    // but no part files are removed.
                    val messages = folderId?.let { messageRepository.getMessagesByFolder(it) }.orEmpty()

                    folderRepository.delete(serverId.toFolderServerId(), user.uuid)

                    messages.forEach {
                        MailEngine.deleteMessagePartsFromDisk(context, messageRepository, user.uuid, it.messagePartId)
                    }
                }
            }
        }
    }

    override fun updateFolders(folders: List<FolderInfo>) {
        Timber.d("*------ createFolders $folders")

        // Flags such as "\Seen" and "\Flagged" become "\Seen,\Flagged"; the id, uidvalidity and
        // mailCount all start at zero.
        val newFolders = folders.map { folderInfo ->
            Folder(
                folderInfo.name,
                0,
                folderInfo.serverId.toFolderServerId(),
                folderInfo.type,
                user.uuid,
                folderInfo.allFlags.joinToString(","),
                uidvalidity = 0L,
                mailCount = 0
            )
        }

        // Each folder gets its own runBlocking, so inserts run one at a time in list order, and an
        // exception stops the remaining inserts.
        for (folder in newFolders) {
            runBlocking {
                withContext(scope.coroutineContext) {
                    folderRepository.insert(folder)

                    Timber.d("*------ insert folder ${folder.name}")
                }
            }
        }
    }
}
