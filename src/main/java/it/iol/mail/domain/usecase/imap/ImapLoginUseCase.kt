/*
 * Declares login for a user, with a flow carrying a User or an error.
 */
package it.iol.mail.domain.usecase.imap

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.flow.Flow

interface ImapLoginUseCase {
    suspend fun doLogin(user: User): Flow<UseCaseResult<User>>
}
