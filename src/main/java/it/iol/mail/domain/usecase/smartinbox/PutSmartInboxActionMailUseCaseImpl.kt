/*
 * Applies a smart inbox category to the given ids through OxRepository and reports success once
 * the call finishes.
 */
package it.iol.mail.domain.usecase.smartinbox

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class PutSmartInboxActionMailUseCaseImpl(
    private val oxRepository: OxRepository
) : RestUseCase<PutSmartInboxActionMailUseCase.Args, Unit>(), PutSmartInboxActionMailUseCase {

    override suspend fun execute(params: PutSmartInboxActionMailUseCase.Args): UseCaseResult<Unit> {
        // Any value the repository returns is ignored. Success is reached only if this call
        // completes without throwing.
        oxRepository.putSmartInboxActionMail(
            params.user, params.categoryId, params.id
        )
        return UseCaseResult.success(Unit)
    }

}
