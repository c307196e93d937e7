/*
 * Applies a smart inbox category to the given from values through OxRepository and reports success
 * once the call finishes.
 */
package it.iol.mail.domain.usecase.smartinbox

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class PutSmartInboxActionSenderUseCaseImpl(
    private val oxRepository: OxRepository
) : RestUseCase<PutSmartInboxActionSenderUseCase.Args, Unit>(), PutSmartInboxActionSenderUseCase {

    override suspend fun execute(params: PutSmartInboxActionSenderUseCase.Args): UseCaseResult<Unit> {
        // Same shape as the mail action, but it passes params.from. Success is reached only if
        // this call completes without throwing.
        oxRepository.putSmartInboxActionSender(
            params.user, params.categoryId, params.from
        )
        return UseCaseResult.success(Unit)
    }

}
