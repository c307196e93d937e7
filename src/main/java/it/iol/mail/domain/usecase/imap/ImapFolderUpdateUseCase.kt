/*
 * Declares the contract for giving an IMAP folder a new name or parent path.
 */
package it.iol.mail.domain.usecase.imap

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.flow.Flow

interface ImapFolderUpdateUseCase {
    /**
     * The flow carries the folder's new server id on success.
     */
    suspend fun updateFolder(user: User, name: String, path: String, oldServerId: FolderServerId): Flow<UseCaseResult<FolderServerId>>
}
