/*
 * Exposes one user's locally stored folders to sync code through SyncSession, blocking each caller
 * while repository lookups run on the IO-backed scope. A folder lookup converts the given name to
 * a server id, fetches the matching record and wraps it in a BackendFolder. That BackendFolder
 * receives the repositories, helpers, user uuid, cached user id, preferences and context held
 * here. The user's database id is fetched during folder lookups until a nonzero value has been
 * cached.
 */
package app.backend.legacy

import android.content.Context
import androidx.appcompat.widget.m_2
import app.cache4.PendingBodyCommandsHandler
import app.backend.folder.BackendFolder
import app.folder.IOLBackendFolderUpdater
import app.mail.backend.MoveSynchronizer
import app.message.loader.MessageLoader
import it.iol.mail.backend.command.IOLDownloadBodyOperation
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mail.search.LocalStore
import mail.search.SyncConnection
import mail.search.SyncSession
import wh.d0_2

class IOLBackendStorage(
    val userRepository: UserRepository,
    val folderRepository: FolderRepository,
    val messageRepository: IOLMessageRepository,
    val pendingCommandRepository: IOLPendingCommandRepository,
    val engine: PendingBodyCommandsHandler,
    val downloadBodyOperation: IOLDownloadBodyOperation,
    val sessionState: MoveSynchronizer,
    val cacheManager: MessageLoader,
    val user: User,
    val preferences: d0_2,
    val context: Context
) : SyncSession {
    // Blocking calls below run their repository work on this scope's context.
    val scope = CoroutineScope(
        m_2.b() +
                Dispatchers.IO
    )

    /**
     * Zero means unresolved; it stays zero while the user lookup returns null, so later lookups
     * retry.
     */
    var cachedUserId = 0L

    /**
     * Blocks the calling thread until both lookups finish.
     */
    override fun getFolder(name: String): LocalStore? = runBlocking {
        withContext(scope.coroutineContext) {
            val folder = folderRepository.getFolder(
                user.uuid,
                name.toFolderServerId()
            )
            if (cachedUserId == 0L) {
                userRepository.getUser(user.uuid)?.let { user ->
                    cachedUserId = user.id
                }
            }
            // Null when no folder matches; each call builds a new BackendFolder from the record's
            // id.
            folder?.let { BackendFolder(it.id, messageRepository, folderRepository, pendingCommandRepository, engine, downloadBodyOperation, sessionState, cacheManager, user.uuid, cachedUserId, preferences, context) }
        }
    }

    override fun getFolderServerIds(): List<String> = runBlocking {
        withContext(scope.coroutineContext) {
            // Folders lacking a server id are skipped.
            folderRepository.getFolders(user.uuid).mapNotNull {
                it.serverId?.rawValue
            }
        }
    }

    /**
     * Builds a new updater on each call, outside the blocking scope.
     */
    override fun getConnection(): SyncConnection = IOLBackendFolderUpdater(folderRepository, messageRepository, user)
}
