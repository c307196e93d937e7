package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationReplace
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

/**
 * Permanently deletes the replaced message and runs the follow-up remote call
 * for its replacement; the local id lists are updated even when that fails.
 */
public class ReplaceBe(
    private val engine: MailEngine,
    private val operation: BEOperationReplace,
    private val user: User,
) {

    public suspend operator fun invoke() {
        withContext(engine.z.ioContext) {
            // Throws IllegalStateException before any remote call if the folder is missing or has
            // no server id.
            val folder = checkNotNull(engine.folderRepository.getFolderFromId(operation.folderId))
            val folderServerId = checkNotNull(folder.serverId)
            try {
                engine.commandDelete.get().deletePermanently(
                    messageServerIds = listOf(operation.messageId),
                    remoteStore = engine.accountResolver.getRemoteStore(user),
                    listener = { },
                    replaceResult = -1L,
                    viewModel = operation,
                    folderServerId = folderServerId,
                    folder = folder,
                )
                // Runs only if the delete returned without throwing.
                engine.commandUpload.get().uploadPendingMessage(
                    user = user,
                    remoteStore = engine.accountResolver.getRemoteStore(user),
                    folderServerId = folderServerId,
                    messageId = operation.uploadMessageId,
                ) { }
            } catch (throwable: Throwable) {
                // The message id is negated (7 becomes -7) while uploadMessageId is passed
                // unchanged. The exception is then rethrown, so the refresh is skipped.
                engine.markIdsDeleted(folder.id, listOf(-operation.messageId))
                engine.markIdsDeleted(folder.id, listOf(operation.uploadMessageId))
                throw throwable
            }
            engine.markIdsDeleted(folder.id, listOf(-operation.messageId))
            engine.markIdsDeleted(folder.id, listOf(operation.uploadMessageId))
            // Reached only when both remote calls succeed.
            engine.refreshFolder(
                remoteStore = engine.accountResolver.getRemoteStore(user),
                folder = folder,
                pruneOnly = false,
            )
        }
    }
}
