package it.iol.mail.domain.usecase.imap

import it.iol.mail.backend.command.FolderCommandsException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import logging.Logger

class ImapFolderCreateUseCaseImpl(
    private val mailEngineProxy: MailEngineProxy,
) :
    ImapFolderCreateUseCase {

    /**
     * Create a new folder on server with the given name in children level of the given parent path.
     */
    override suspend fun createFolder(user: User, name: String, path: String?): Flow<UseCaseResult<FolderServerId>> =
        callbackFlow {
            if (name.isNotEmpty()) {
                // E.g. path "INBOX" and name "Work" give "INBOX/Work"; a null or empty path
                // creates "Work" at the top level.
                val parent = if (path.isNullOrEmpty()) name else "$path/$name"
                val serverId = parent.toFolderServerId()
                mailEngineProxy.createFolder(
                    user,
                    serverId,
                    onSuccess = {
                        trySendBlocking(UseCaseResult.success(serverId))
                        channel.close()
                    },
                    onError = { error ->
                        Logger.i("Unable to create folder", error)
                        trySendBlocking(UseCaseResult.error(error))
                        channel.close()
                    },
                )

                // callbackFlow needs this suspension; it lasts until onSuccess or onError closes
                // the channel.
                awaitClose()
            } else {
                // An empty name is rejected before any server call; the error is emitted, then the
                // channel is closed.
                FolderCommandsException("Unable to create folder with empty name").apply {
                    trySendBlocking(UseCaseResult.error(this))
                    channel.close()
                }
            }
        }
}
