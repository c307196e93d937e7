/*
 * Declares an IMAP use case that takes a user and whose result carries only success or failure,
 * with no data.
 */
package it.iol.mail.domain.usecase.imap

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.ImapUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface GetImapContactCollectedUseCase : ImapUseCaseInterface<GetImapContactCollectedUseCase.Args, Unit> {
    override suspend operator fun invoke(params: Args): UseCaseResult<Unit>

    data class Args(val user: User)
}
