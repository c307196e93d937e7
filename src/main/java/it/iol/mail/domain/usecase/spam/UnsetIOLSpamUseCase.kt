package it.iol.mail.domain.usecase.spam

import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface UnsetIOLSpamUseCase : RestUseCaseInterface<UnsetIOLSpamUseCase.Args, UnsetIOLSpamResult> {

    data class Args(
        val user: User,
        val messages: List<MessageIdentifier>,
    )

    /**
     * Moves the messages out of the IOL spam folder; the moved and the failed ids come back in one
     * UnsetIOLSpamResult.
     */
    override suspend operator fun invoke(params: Args): UseCaseResult<UnsetIOLSpamResult>
}
