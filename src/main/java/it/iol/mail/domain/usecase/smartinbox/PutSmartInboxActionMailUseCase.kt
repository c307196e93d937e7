/*
 * Declares the use case that applies a smart inbox category action to a list of ids for one user.
 * It returns Unit inside a UseCaseResult.
 */
package it.iol.mail.domain.usecase.smartinbox

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface PutSmartInboxActionMailUseCase : RestUseCaseInterface<PutSmartInboxActionMailUseCase.Args, Unit> {
    override suspend operator fun invoke(params: Args): UseCaseResult<Unit>

    data class Args(val user: User, val categoryId: String, val id: List<String>)
}
