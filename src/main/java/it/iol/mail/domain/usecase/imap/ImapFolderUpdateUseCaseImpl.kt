/*
 * Renames or moves an IMAP folder through MailEngineProxy and reports the result as a flow.
 * updateFolder builds the new server id from path and name and passes it with the old id to the
 * engine. The engine's success callback emits that new id and its error callback emits the error,
 * each closing the channel. An empty name fails at once, without calling the engine.
 */
package it.iol.mail.domain.usecase.imap

import it.iol.mail.backend.command.FolderCommandsException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import logging.Logger

class ImapFolderUpdateUseCaseImpl(
    val mailEngineProxy: MailEngineProxy
) : ImapFolderUpdateUseCase {

    override suspend fun updateFolder(
        user: User,
        name: String,
        path: String,
        oldServerId: FolderServerId
    ) = callbackFlow<UseCaseResult<FolderServerId>> {
        if (name.isNotEmpty()) {
            // An empty path puts the folder at the top level, so name "Work" gives "Work"; path
            // "Inbox" gives "Inbox/Work".
            val serverId = (if (path.isNullOrEmpty()) name else "$path/$name").toFolderServerId()
            mailEngineProxy.updateFolder(
                user,
                oldServerId,
                serverId,
                onSuccess = {
                    trySend(UseCaseResult.success(serverId))
                    channel.close()
                },
                onError = { e ->
                    Logger.i("Unable to update folder", e)
                    trySend(UseCaseResult.error(e))
                    channel.close()
                }
            )
            // Suspends until onSuccess or onError closes the channel.
            awaitClose()
        } else {
            // The error still reaches the collector, because the channel is closed only after it
            // is sent.
            trySend(UseCaseResult.error(FolderCommandsException("Unable to update folder with empty name")))
            channel.close()
        }
    }
}
