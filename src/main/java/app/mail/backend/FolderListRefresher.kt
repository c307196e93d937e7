/*
 * Fetches the account's folder list from the IMAP server and turns each entry into a local Folder
 * for this user. The result goes to onSuccess and any exception goes to onError, both supplied
 * through the constructor. refresh() is the only entry point. It uses the given account client
 * when one is present and otherwise builds one from the engine's factory.
 */
package app.mail.backend

import android.content.Context
import app.folder.toFolderType
import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.toFolderServerId
import mail.imap.operation.FolderListItem
import mail.search.AccountClient
import uv.Logger2

class FolderListRefresher(
    private val account: AccountClient?,
    private val engine: MailEngine,
    private val user: User,
    private val onSuccess: (List<Folder>) -> Unit,
    private val onError: (Exception) -> Unit
) {
    suspend fun refresh() {
        try {
            val accClient = account ?: engine.accountFactory.create(user)
            var folderServerReceivedResults: List<FolderListItem>? = null
            // The fetch runs through the engine's IMAP controller for this user's uuid, and
            // getFolderNames receives the inverse of the flag saying whether a queued connection
            // was supplied.
            engine.imapAsyncControllerProvider.get().doOperationAsync(user.uuid) { connectionFromQueue ->
                Logger2.appLogger.i("Refresh folder list... - useQueueConnection $connectionFromQueue")
                folderServerReceivedResults = accClient.getFolderNames(!connectionFromQueue)
                Logger2.appLogger.i("Folder list refreshed")
            }

            // If the block has not stored a result by the time doOperationAsync returns, onSuccess
            // receives an empty list rather than an error.
            val folders = folderServerReceivedResults?.map { folderListItem ->
                val maybeServerId = folderListItem.oldServerId?.toFolderServerId() ?: folderListItem.serverId.toFolderServerId()
                Folder(
                    folderListItem.name,
                    0,
                    maybeServerId,
                    folderListItem.type.toFolderType(),
                    user.uuid,
                    folderListItem.flags.toString(),
                    false,
                    -1,
                    0
                )
            } ?: emptyList()
            onSuccess(folders)
        } catch (e: Exception) {
            // Exceptions from client creation, the fetch, the mapping or onSuccess itself all land
            // here, are logged and are then passed to onError.
            Logger2.appLogger.e("Failed to refresh folder list", e)
            val context: Context = engine.context
            user.email
            onError(e)
        }
    }
}
