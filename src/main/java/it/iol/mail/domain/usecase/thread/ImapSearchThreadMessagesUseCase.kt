/*
 * Declares a suspending IMAP use case that takes a thread root message ID, a user and a coroutine
 * scope, and returns a UseCaseResult holding a list of z_2.
 */
package it.iol.mail.domain.usecase.thread

import com.melletix.k9.mail.z_2
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.ImapUseCaseInterface
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.CoroutineScope

interface ImapSearchThreadMessagesUseCase : ImapUseCaseInterface<ImapSearchThreadMessagesUseCase.Args, List<z_2>> {
    /**
     * The caller supplies the CoroutineScope along with the thread root ID and user.
     */
    data class Args(val threadRootMessageId: String, val user: User, val scope: CoroutineScope)
    override suspend operator fun invoke(params: Args): UseCaseResult<List<z_2>>
}
