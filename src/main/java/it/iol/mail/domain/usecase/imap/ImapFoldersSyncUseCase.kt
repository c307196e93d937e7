/*
 * Declares two per-user folder operations that take the currently open folder, which may be null,
 * and report completion or an error through a flow.
 */
package it.iol.mail.domain.usecase.imap

import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.flow.Flow

interface ImapFoldersSyncUseCase {
    suspend fun refreshUserFolders(user: User, currentFolder: Folder?): Flow<UseCaseResult<Unit>>

    suspend fun syncUserFolders(user: User, currentFolder: Folder?): Flow<UseCaseResult<Unit>>
}
