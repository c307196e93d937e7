/*
 * Contract for reading the current PEC status, invoked with Unit.
 */
package pec

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PecStatus

interface GetStatusPecUseCase {

    suspend operator fun invoke(unit: Unit): ApiResult<PecStatus>

}
