/*
 * Declares folder creation on the mail server, with the new folder's server id or an error
 * delivered through a Flow.
 */
package it.iol.mail.domain.usecase.imap

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.flow.Flow

interface ImapFolderCreateUseCase {

    suspend fun createFolder(user: User, name: String, path: String?): Flow<UseCaseResult<FolderServerId>>
}
