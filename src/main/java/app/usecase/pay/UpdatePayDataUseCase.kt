/*
 * Contract for updating PayData, reporting only success or failure as ApiResult of Unit.
 */
package app.usecase.pay

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PayData

interface UpdatePayDataUseCase  {
    suspend fun executePayData(data: PayData): ApiResult<Unit>
}
