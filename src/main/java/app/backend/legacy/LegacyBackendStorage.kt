/*
 * Implements SyncSession for one user over the local repositories. getStore turns a folder server
 * id into a database folder wrapped in a LegacyBackendFolder, listFolderNames returns the stored
 * folders' server ids, and getConnection returns a LegacyBackendFolderUpdater. The first two block
 * the calling thread with runBlocking while the repository calls run in the IO scope. A user id
 * found by the first successful lookup is kept and passed to every folder built afterwards.
 */
package app.backend.legacy

import android.content.Context
import app.backend.folder.LegacyBackendFolder
import app.cache4.PendingBodyCommandsHandler
import app.common.BackendConfig
import app.folder.LegacyBackendFolderUpdater
import app.mail.backend.MoveSynchronizer
import app.message.loader.MessageLoader2
import it.iol.mail.backend.command.DownloadBodyOperation
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mail.search.LocalStore
import mail.search.SyncConnection
import mail.search.SyncSession

@Suppress("LongParameterList")
internal class LegacyBackendStorage(
    private val userRepository: UserRepository,
    private val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
    private val pendingCommandRepository: PendingCommandRepository,
    private val engine: PendingBodyCommandsHandler,
    private val downloadBodyOperation: DownloadBodyOperation,
    private val syncService: MoveSynchronizer,
    private val settings: MessageLoader2,
    private val user: User,
    private val config: BackendConfig,
    private val context: Context,
) : SyncSession {
    /**
     * Only its context is used, through withContext, so repository calls run on Dispatchers.IO.
     * Under the SupervisorJob, one failed call does not cancel the scope for later calls.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Looked up once and reused for every folder created afterwards
    private var cachedUserId: Long = 0L

    override fun getStore(
        folderServerId: String,
    ): LocalStore? = runBlocking {
        withContext(coroutineScope.coroutineContext) {
            // The id is null when the user has no folder with this server id. getStore then
            // returns null.
            val folderId = folderRepository.getFolder(user.uuid, folderServerId.toFolderServerId())?.id
            // The user lookup runs before the folder check, so it also happens on calls that end
            // up returning null.
            if (cachedUserId == 0L) {
                userRepository.getUser(user.uuid)?.let {
                    cachedUserId = it.id
                }
            }
            // Each call builds a new LegacyBackendFolder. Nothing is cached per folder, only the
            // user id.
            folderId?.let {
                LegacyBackendFolder(
                    folderId = folderId,
                    messageRepository = messageRepository,
                    folderRepository = folderRepository,
                    pendingCommandRepository = pendingCommandRepository,
                    engine = engine,
                    downloadBodyOperation = downloadBodyOperation,
                    syncService = syncService,
                    settings = settings,
                    uuid = user.uuid,
                    userId = cachedUserId,
                    context = context,
                    config = config,
                )
            }
        }
    }

    /**
     * runBlocking can throw InterruptedException when the waiting thread is interrupted. The
     * annotation declares this for Java callers.
     */
    @Throws(InterruptedException::class)
    override fun listFolderNames(): List<String> = runBlocking {
        withContext(coroutineScope.coroutineContext) {
            // Folders with a null serverId are dropped, so the list can be shorter than the user's
            // stored folders.
            folderRepository.getFolders(user.uuid).mapNotNull { it.serverId?.rawValue }
        }
    }

    /**
     * A new updater is built on each call, synchronously and outside the coroutine scope.
     */
    override fun getConnection(): SyncConnection = LegacyBackendFolderUpdater(
        folderRepository = folderRepository,
        messageRepository = messageRepository,
        user = user,
    )
}
