/*
 * Declares the use case that fetches the OxSmartInbox for one user, taking Args and returning the
 * result wrapped in a UseCaseResult.
 */
package it.iol.mail.domain.usecase.smartinbox

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface GetSmartInboxUseCase : RestUseCaseInterface<GetSmartInboxUseCase.Args, OxSmartInbox> {
    override suspend operator fun invoke(params: Args): UseCaseResult<OxSmartInbox>

    data class Args(val user: User)
}
