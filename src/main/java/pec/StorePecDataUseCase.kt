/*
 * Declares the contract for saving a PEC name and domain and returning the next step.
 */
package pec

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StorePecDataNextStep
import it.telberio.mail.services.domain.usecase.pec.StorePecDataArgs

interface StorePecDataUseCase {
    suspend fun executeStorePecData(cmd: StorePecDataArgs): ApiResult<StorePecDataNextStep>
}
