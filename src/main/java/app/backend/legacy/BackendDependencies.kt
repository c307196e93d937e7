/*
 * Groups in one holder the repositories, handlers, move synchronizer, loader and config that
 * LegacyBackendStorage takes, without the user and context.
 */
package app.backend.legacy

import app.cache4.PendingBodyCommandsHandler
import app.common.BackendConfig
import app.mail.backend.MoveSynchronizer
import app.message.loader.MessageLoader2
import it.iol.mail.backend.command.DownloadBodyOperation
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository

/**
 * All properties are read-only vals, so the set of dependencies is fixed once an instance is
 * created.
 */
internal class BackendDependencies(
    val userRepository: UserRepository,
    val folderRepository: FolderRepository,
    val messageRepository: MessageRepository,
    val pendingCommandRepository: PendingCommandRepository,
    val engine: PendingBodyCommandsHandler,
    val downloadBodyOperation: DownloadBodyOperation,
    val syncService: MoveSynchronizer,
    val settings: MessageLoader2,
    val config: BackendConfig,
)
