/*
 * Declares the use case that answers whether smart inbox is enabled for a given user, returning a
 * Boolean inside a UseCaseResult.
 */
package it.iol.mail.domain.usecase.smartinbox

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface IsSmartInboxEnabledUseCase : RestUseCaseInterface<IsSmartInboxEnabledUseCase.Args, Boolean> {
    override suspend operator fun invoke(params: Args): UseCaseResult<Boolean>

    data class Args(val user: User)
}
