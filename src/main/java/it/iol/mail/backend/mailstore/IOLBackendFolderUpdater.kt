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
     * Own Job plus Dispatchers.IO; its context is passed to withContext so repository calls run on
     * IO threads.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    override fun close() {
        Timber.d("*------ close ")
    }

    override fun changeFolder(
        folderServerId: String,
        name: String,
        type: FolderType,
        allFlags: List<String>
    ) {
        Timber.d("*------ changeFolder $folderServerId")

        // The interface methods are synchronous, so the caller's thread blocks here until the
        // update finishes.
        runBlocking {
            withContext(scope.coroutineContext) {
                // Flags are stored as one comma-joined string, the same format createFolders
                // writes.
                folderRepository.updateFolder(
                    folderServerId,
                    name,
                    type.toStoredType(),
                    user.accountId,
                    allFlags.joinToString(",")
                )
            }
        }
    }

    override fun deleteFolders(folderServerIds: List<String>) {
        Timber.d("*------ deleteFolders $folderServerIds")

        runBlocking {
            withContext(scope.coroutineContext) {
                // For each id in order: read its messages, delete the folder, then notify the
                // engine; an empty list does nothing.
                for (serverId in folderServerIds) {
                    Timber.d("*------ deleteFolder $serverId")

                    // Messages are read before the folder goes so the engine can be told about them afterwards
                    val messages = messageRepository.getMessagesByFolder(serverId, user.accountId)

                    folderRepository.deleteFolder(serverId, user.accountId)

                    MailEngine.onMessagesRemoved(
                        context, user.accountId, messages
                    )
                }
            }
        }
    }

    override fun createFolders(folders: List<FolderInfo>) {
        Timber.d("*------ createFolders $folders")

        val newFolders = folders.map { folderInfo ->
            val type = folderInfo.type.toStoredType()

            // Only a folder whose stored type matches the INBOX stored name gets the inbox flag
            // set.
            Folder(
                folderInfo.b,
                0L,
                0,
                false,
                false,
                null,
                folderInfo.a,
                type,
                user.accountId,
                type == IOLFolderType.INBOX.toStoredName(),
                0,
                folderInfo.d.joinToString(",")
            )
        }

        // Each insert blocks separately, so if one throws, folders inserted before it stay stored.
        for (folder in newFolders) {
            runBlocking {
                withContext(scope.coroutineContext) {
                    folderRepository.insertFolder(folder)

                    Timber.d("*------ insert folder ${folder.name}")
                }
            }
        }
    }
}
