/*
 * Groups the repositories, command handler, body download operation, move synchronizer, message
 * loader and d0_2 preferences that IOLBackendStorage also takes, leaving out the user and context,
 * so the set can be passed as one value.
 */
package app.backend.legacy

import app.cache4.PendingBodyCommandsHandler
import app.mail.backend.MoveSynchronizer
import app.message.loader.MessageLoader
import it.iol.mail.backend.command.IOLDownloadBodyOperation
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import wh.d0_2

class StorageDependencies(
    val userRepository: UserRepository,
    val folderRepository: FolderRepository,
    val messageRepository: IOLMessageRepository,
    val pendingCommandRepository: IOLPendingCommandRepository,
    val engine: PendingBodyCommandsHandler,
    val downloadBodyOperation: IOLDownloadBodyOperation,
    val sessionState: MoveSynchronizer,
    val cacheManager: MessageLoader,
    val preferences: d0_2
)
