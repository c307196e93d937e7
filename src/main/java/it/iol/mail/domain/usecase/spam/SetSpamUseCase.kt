/*
 * Contract for a suspending use case that marks a user's messages in one folder as spam and
 * returns a SetSpamResult wrapped in UseCaseResult.
 */
package it.iol.mail.domain.usecase.spam

import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface SetSpamUseCase : RestUseCaseInterface<SetSpamUseCase.Args, SetSpamResult> {
    data class Args(
        val user: User,
        val messages: List<MessageIdentifier>,
        val folderId: Long
    )

    /**
     * Callers invoke the use case directly with the user, the message identifiers and the source
     * folder id.
     */
    override suspend operator fun invoke(params: Args): UseCaseResult<SetSpamResult>
}
