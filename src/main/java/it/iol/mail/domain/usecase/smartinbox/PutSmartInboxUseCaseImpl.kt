/*
 * Implements the smart inbox update by passing the user and smart inbox from Args straight to
 * OxRepository.putSmartInbox.
 */
package it.iol.mail.domain.usecase.smartinbox

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class PutSmartInboxUseCaseImpl(
    private val oxRepository: OxRepository,
) : RestUseCase<PutSmartInboxUseCase.Args, Unit>(), PutSmartInboxUseCase {
    override suspend fun execute(params: PutSmartInboxUseCase.Args): UseCaseResult<Unit> {
        val user = params.user
        val smartInbox = params.smartInbox

        // Any return value is ignored and nothing is caught here, so the success below is reached
        // only when this call returns normally.
        oxRepository.putSmartInbox(user, smartInbox)

        return UseCaseResult.success(Unit)
    }
}
