/*
 * Declares a suspending, invokable use case that takes no input and returns a PaySummaryConfig
 * inside an ApiResult.
 */
package app.usecase.pay

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaySummaryConfig

interface GetPaytipperConfigUseCase {
    suspend operator fun invoke(params: Unit): ApiResult<PaySummaryConfig>
}
