/*
 * Fetches a user's smart inbox from OxRepository and wraps whatever it returns in a success
 * result.
 */
package it.iol.mail.domain.usecase.smartinbox

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class GetSmartInboxUseCaseImpl(
    private val oxRepository: OxRepository
) : RestUseCase<GetSmartInboxUseCase.Args, OxSmartInbox>(), GetSmartInboxUseCase {

    /**
     * Only execute is overridden, and invoke comes from RestUseCase. An exception thrown by
     * getSmartInbox leaves execute instead of producing a result here.
     */
    override suspend fun execute(params: GetSmartInboxUseCase.Args): UseCaseResult<OxSmartInbox> =
        UseCaseResult.success(oxRepository.getSmartInbox(params.user))

}
