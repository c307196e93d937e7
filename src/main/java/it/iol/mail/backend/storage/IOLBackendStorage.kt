/*
 * Implements the backend's BackendStorage for one user account on top of the app's folder,
 * message, thread and pending-command repositories. It turns each blocking storage call into
 * repository work run on the IO dispatcher. Looking up a folder by server id or by database id
 * builds an IOLBackendFolder that gets the same repositories, controllers, account uuid, Moshi and
 * context. Those lookups also record a current folder id, which is shared state: the extra-value
 * getters and setters read and write that folder's key/value entries, so a folder should be
 * selected through getFolder or getFolderById first. The other calls list server ids, delete
 * folders, hand out a folder updater and collect messages pending a virtual download.
 */
package it.iol.mail.backend.storage

import android.content.Context
import com.melletix.k9.backend.api.BackendFolder
import com.melletix.k9.backend.api.BackendFolderUpdater
import com.melletix.k9.backend.api.BackendStorage
import com.melletix.k9.mail.internet.LocalMessageBE
import com.squareup.moshi.Moshi
import it.iol.mail.backend.MoveController
import it.iol.mail.backend.folder.IOLBackendFolder
import it.iol.mail.backend.mailstore.IOLBackendFolderUpdater
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.backend.message.Utility
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.threads.ThreadsRepository
import it.iol.mail.data.source.local.database.entities.FolderExtraValues
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class IOLBackendStorage(
    private val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
    private val threadsRepository: ThreadsRepository,
    private val pendingCommandRepository: PendingCommandRepository,
    private val moveController: MoveController,
    private val messageLoader: MessageLoader,
    private val user : User,
    private val moshi: Moshi,
    private val context : Context
) : BackendStorage {
    override fun getFolder(folderServerId: String): BackendFolder? {
        // Every public call has this shape: runBlocking holds the calling thread while the
        // repository work runs on the shared IO scope, and the block's last value becomes the
        // method's result.
        return runBlocking {
            withContext(scope.coroutineContext) {
                // The raw server id is converted with toFolderServerId and looked up within this
                // user's account; null means the account has no folder with that server id.
                val folderId = folderRepository.getFolderId(user.uuid, folderServerId.toFolderServerId())
                // The current folder changes only on a hit, so a failed lookup leaves extra reads
                // and writes aimed at the folder selected before.
                if (folderId != null) currentFolderId = folderId
                if (folderId != null)
                    IOLBackendFolder(
                        folderName = folderServerId,
                        folderId = folderId,
                        messageRepository = messageRepository,
                        threadsRepository = threadsRepository,
                        folderRepository = folderRepository,
                        pendingCommandRepository = pendingCommandRepository,
                        moveController = moveController,
                        messageLoader = messageLoader,
                        accountUuid = user.uuid,
                        moshi = moshi,
                        context = context
                    )
                else
                    null
            }
        }
    }

    override fun getMessagesFromDate(folderType: String, startingDate: Long): List<Pair<Long, LocalMessageBE>> {
        return runBlocking {
            withContext(scope.coroutineContext) {
                // Each entry pairs the stored message's id with its LocalMessageBE form, in the
                // order the repository returns them; an empty result gives an empty list.
                messageRepository.getPendingVirtualDownload(user.uuid, folderType, startingDate).map {
                    Pair(it.id, it.toLocalMessageBE())
                }
            }
        }
    }

    override fun removeFolder(folderId: Long): Boolean {
        return runBlocking {
            withContext(scope.coroutineContext) { folderRepository.deleteById(folderId) }
            // The result of deleteById is not checked, so true comes back whenever it completes;
            // an exception from it propagates instead.
            true
        }
    }

    override fun getFolderServerIds(): List<String> {
        return runBlocking {
            withContext(scope.coroutineContext) {
                // Folders without a server id are dropped, so the list can be shorter than the
                // account's folder count.
                folderRepository.getFolders(user.uuid).mapNotNull { it.serverId?.rawValue }
            }
        }
    }

    override fun getFolderUpdater(): BackendFolderUpdater {
        // A new updater is built on each call; it shares the repositories and user but none of
        // this object's current folder state.
        return IOLBackendFolderUpdater(folderRepository, messageRepository, user, context)
    }

    // Folder whose extra values are read and written; set by the last successful getFolder call.
    private var currentFolderId: Long = 0L
    override fun getFolderById(folderId: Long): BackendFolder? {
        return runBlocking {
            // Unlike getFolder, this sets the current folder before the lookup, so it moves to
            // this id even when the method returns null.
            currentFolderId = folderId
            withContext(scope.coroutineContext) {
                // The folder's raw server id doubles as its name; if the folder or its server id
                // is missing, no BackendFolder is returned.
                val id = folderRepository.getFolderTypeServerId(folderId)?.serverId?.rawValue
                if (id != null)
                    IOLBackendFolder(
                        folderName = id,
                        folderId = folderId,
                        messageRepository = messageRepository,
                        threadsRepository = threadsRepository,
                        folderRepository = folderRepository,
                        pendingCommandRepository = pendingCommandRepository,
                        moveController = moveController,
                        messageLoader = messageLoader,
                        accountUuid = user.uuid,
                        moshi = moshi,
                        context = context
                    )
                else
                    null
            }
        }
    }

    fun isValidVirtualFolder(folderId: Long): Boolean {
        return runBlocking {
            withContext(scope.coroutineContext) {
                // A missing folder counts as invalid; otherwise the folder is valid unless
                // Utility.isGmailSpecialFolder matches it for this user against the configured
                // Google IMAP host.
                folderRepository.getFolderFromId(folderId)?.let {
                    !Utility.isGmailSpecialFolder(user, it, ConfigImpl.getImapHost(User.AccountType.TYPE_GOOGLE, context))
                } ?: false
            }
        }
    }

    /**
     * Every call on this instance shares one scope, which has a plain Job on the IO dispatcher;
     * nothing here cancels it.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Reads the key from the current folder's extras; before any folder lookup the id is still 0,
     * so values are read for id 0.
     */
    fun getExtraNumber(key: String) = runBlocking {
        withContext(scope.coroutineContext) {
            folderRepository.getFolderExtraNumber(currentFolderId, key)
        }
    }

    fun getExtraString(key: String) = runBlocking {
        withContext(scope.coroutineContext) {
            folderRepository.getFolderExtraString(currentFolderId, key)
        }
    }

    fun setExtraNumber(key: String, value: Long) = runBlocking {
        withContext(scope.coroutineContext) {
            // Only the number column is filled, with the text column empty, so a key written here
            // reads back through getExtraNumber.
            folderRepository.setFolderExtra(
                FolderExtraValues(
                    currentFolderId,
                    key,
                    valueText = "",
                    valueInteger = value
                )
            )
        }
    }

    fun setExtraString(key: String, value: String?) = runBlocking {
        withContext(scope.coroutineContext) {
            // A null value is stored as an empty text, and the number column is always null.
            folderRepository.setFolderExtra(
                FolderExtraValues(
                    currentFolderId,
                    key,
                    valueText = value.orEmpty(),
                    valueInteger = null
                )
            )
        }
    }
}
