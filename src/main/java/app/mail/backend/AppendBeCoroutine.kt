/*
 * Uploads the messages of an append operation to the server folder that its local folder maps to,
 * then refreshes those messages locally and syncs the folder with the remote store. The outer
 * class only switches to the engine scope's coroutine context and then hands off to the nested
 * class.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import app.util.IdListParser
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

class AppendBeCoroutine(
    private val engine: MailEngine,
    private val append: MessagingControllerCommands.BEOperationAppend,
    private val user: User,
) {

    /**
     * Runs in the engine scope's coroutine context, so the work uses that context's dispatcher and
     * job instead of the caller's.
     */
    suspend operator fun invoke() = withContext(engine.scope.coroutineContext) {
        AppendBeFolderCoroutine(
            engine = engine,
            append = append,
            user = user,
        ).invoke()
    }

    class AppendBeFolderCoroutine(
        private val engine: MailEngine,
        private val append: MessagingControllerCommands.BEOperationAppend,
        private val user: User
    ) {
        suspend operator fun invoke() {
            // Throws IllegalStateException before any upload if the folder id is unknown or the
            // folder has no server id.
            val folder = checkNotNull(engine.folderRepository.getFolderFromId(append.folderId))
            val serverId = checkNotNull(folder.serverId)
            try {
                // The raw messageId value goes to the upload unchanged, while the refresh gets it
                // parsed into a list by IdListParser.
                engine.uploadCommandProvider.get().uploadMessageById(
                    user = user,
                    remoteStore = engine.remoteStoreFactory.create(user),
                    serverFolderId = serverId,
                    messageIds = append.messageId,
                    listener = { }
                )
            } finally {
                // The folder is refreshed whether or not the upload went through
                engine.refreshFolderMessages(folder.id, IdListParser.toList(append.messageId))
            }
            // Reached only if the upload did not throw. After a failed upload the folder is still
            // refreshed, but the sync is skipped and the exception propagates. A new remote store
            // is created for this call.
            engine.syncFolderWithRemote(
                remoteStore = engine.remoteStoreFactory.create(user),
                folder = folder,
                doNotifyOnRefresh = false
            )
        }
    }
}
