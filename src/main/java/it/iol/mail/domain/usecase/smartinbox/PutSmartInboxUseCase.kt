/*
 * Declares a suspending use case contract that takes a user together with an OxSmartInbox and
 * yields a UseCaseResult carrying only Unit.
 */
package it.iol.mail.domain.usecase.smartinbox

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface PutSmartInboxUseCase : RestUseCaseInterface<PutSmartInboxUseCase.Args, Unit> {
    /**
     * Bundles both inputs into one value because invoke accepts a single params argument.
     */
    data class Args(val user: User, val smartInbox: OxSmartInbox)

    override suspend operator fun invoke(params: Args): UseCaseResult<Unit>
}
