package it.iol.mail.backend.folder

import com.melletix.k9.backend.api.Backend
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.FolderExtraValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Binds to one folder through folderId. Every repository call uses the current folderId except
 * setShowInVirtual, and the blocking methods hold the caller's thread until work in scope's
 * context finishes.
 */
internal class IOLBackendFolder(
    private val scope: CoroutineScope,
    private val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
) {
    /**
     * Stays -1 until setFolderIdBlock or setFolderId runs, and any call made before that passes -1
     * to the repository.
     */
    private var folderId: Long = -1

    /**
     * Associate this IOLBackendFolder object to
     * the folder that has this serverId
     */
    fun setFolderIdBlock(folderServerId: String) {
        // Blocks the calling thread until the lookup returns, so the next call on this object
        // already sees the resolved id.
        folderId = runBlocking(scope.coroutineContext) {
            folderRepository.getFolderId(folderServerId)
        }
    }

    fun prepareBackendFolder(serverId: String) {
        setFolderIdBlock(serverId)
    }

    suspend fun getSeenMessagesListBlock(): MutableList<ImapMessage> {
        return withContext(scope.coroutineContext) {
            messageRepository.getSeenMessages(folderId)
        }
    }

    suspend fun getFolderExtraNumberBlock(key: String): Long? {
        return withContext(scope.coroutineContext) {
            folderRepository.getFolderExtraNumber(folderId, key)
        }
    }

    suspend fun getFolderExtraStringBlock(key: String): String? {
        return withContext(scope.coroutineContext) {
            folderRepository.getFolderExtraString(folderId, key)
        }
    }

    fun getFolderId(): Long {
        return folderId
    }

    fun setFolderId(folderId: Long) {
        this.folderId = folderId
    }

    private fun setFolderExtraNumber(key: String, value: Long) {
        runBlocking {
            withContext(scope.coroutineContext) {
                // The number fills the fourth field and the string field is null;
                // setFolderExtraString fills the opposite one.
                folderRepository.saveFolderExtraValues(
                    FolderExtraValues(folderId, key, null, value),
                )
            }
            // Runs only after the save has returned.
            Timber.d("*----- setFolderExtraNumber $folderId")
        }
    }

    @Suppress("unused")
    private fun setFolderExtraString(key: String, value: String) {
        runBlocking {
            withContext(scope.coroutineContext) {
                folderRepository.saveFolderExtraValues(
                    FolderExtraValues(folderId, key, value, null),
                )
            }
        }
    }

    fun setLastChecked(lastChecked: Long) {
        runBlocking {
            withContext(scope.coroutineContext) {
                folderRepository.updateLastChecked(folderId, lastChecked)
            }
        }
    }

    /**
     * Uses the passed id, not the bound folderId.
     */
    fun setShowInVirtual(id: Long, filters: Backend.Filters) {
        runBlocking {
            withContext(scope.coroutineContext) {
                messageRepository.updateShowInVirtual(id, filters)
            }
        }
    }

    fun setStatus(status: String) {
        runBlocking {
            withContext(scope.coroutineContext) {
                folderRepository.updateStatus(folderId, status)
            }
        }
    }
}
