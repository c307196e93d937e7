/*
 * Declares a suspending use case contract, named for setting spam, that takes a user, message
 * identifiers and a folder id and yields an IOLSetSpamResult.
 */
package it.iol.mail.domain.usecase.spam

import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface IOLSetSpamUseCase : RestUseCaseInterface<IOLSetSpamUseCase.Args, IOLSetSpamResult> {
    data class Args(
        val user: User,
        val messages: List<MessageIdentifier>,
        val folderId: Long,
    )

    override suspend operator fun invoke(params: Args): UseCaseResult<IOLSetSpamResult>
}
