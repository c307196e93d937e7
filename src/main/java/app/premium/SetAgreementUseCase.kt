/*
 * Contract for sending an agreement choice, returning an ApiResult with no payload.
 */
package app.premium

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.SetAgreementArgs

interface SetAgreementUseCase {
    suspend fun executeSetAgreement(args: SetAgreementArgs): ApiResult<Unit>
}
