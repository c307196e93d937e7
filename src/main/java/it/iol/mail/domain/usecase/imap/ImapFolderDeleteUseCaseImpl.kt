/*
 * Deletes an IMAP folder by asking the mail engine to move it beneath the user's trash folder,
 * then reports the outcome through a flow. deleteFolder looks up the trash folder and the target
 * folder in FolderRepository and builds the destination id from both. It then hands the source and
 * destination ids to MailEngineProxy, whose success or error callback emits one result and closes
 * the channel, which ends the flow. If either lookup returns null, one error is emitted and the
 * engine is never called.
 */
package it.iol.mail.domain.usecase.imap

import app.folder.FolderType
import it.iol.mail.backend.command.FolderCommandsException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import logging.Logger

class ImapFolderDeleteUseCaseImpl(
    private val mailEngineProxy: MailEngineProxy,
    private val folderRepository: FolderRepository,
) : ImapFolderDeleteUseCase {

    override suspend fun deleteFolder(
        user: User,
        serverId: FolderServerId,
    ) =
        callbackFlow<UseCaseResult<Unit>> {
            // get TRASH folder and the folder to remove
            val trashFolder = folderRepository.getFolderByType(user.uuid, FolderType.TRASH)
            // The target folder is looked up only when a trash folder exists; with no trash
            // folder, this lookup is skipped and the value stays null.
            val folderToCreate = trashFolder?.let { folderRepository.getFolder(user.uuid, serverId) }
            if (trashFolder != null && folderToCreate != null) {
                // The destination is the trash folder's raw server id, a slash and the folder's
                // name; for example, "Trash" and "Work" give "Trash/Work".
                val dstFolderId = "${trashFolder.serverId?.rawValue}/${folderToCreate.name}".toFolderServerId()
                mailEngineProxy.deleteFolder(
                    user,
                    serverId,
                    dstFolderId,
                    onSuccess = {
                        trySend(UseCaseResult.success(Unit))
                        channel.close()
                    },
                    onError = { e ->
                        Logger.i("Unable to delete folder", e)
                        trySend(UseCaseResult.error(e))
                        channel.close()
                    }
                )
                // Keeps the flow open until a callback closes it; callbackFlow fails if
                // its block returns with the channel still open.
                awaitClose()
            } else {
                // The error is sent before the close that ends the flow.
                trySend(UseCaseResult.error(FolderCommandsException("Unable to find trash folder")))
                channel.close()
            }
        }
}
