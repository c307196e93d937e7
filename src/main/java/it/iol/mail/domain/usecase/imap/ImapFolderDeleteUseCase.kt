/*
 * Declares deletion of a folder by server id, with success or error delivered as a Flow of
 * value-less results.
 */
package it.iol.mail.domain.usecase.imap

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.flow.Flow

interface ImapFolderDeleteUseCase {

    suspend fun deleteFolder(user: User, serverId: FolderServerId): Flow<UseCaseResult<Unit>>
}
