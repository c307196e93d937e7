package it.iol.mail.domain.usecase.spam

import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface UnsetSpamUseCase : RestUseCaseInterface<UnsetSpamUseCase.Args, UnsetSpamResult> {

    data class Args(
        val user: User,
        val messages: List<MessageIdentifier>,
    )

    /**
     * Reports the moved ids and the failed ids in one UnsetSpamResult.
     */
    override suspend operator fun invoke(params: Args): UseCaseResult<UnsetSpamResult>
}
