/*
 * Contract for running a Paytipper VPay request, with its result or failure wrapped in an
 * ApiResult.
 */
package app.usecase.pay

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaytipperVPayArgs
import it.telberio.mail.services.domain.model.PaytipperVPayResult

interface PaytipperVPayUseCase {
    suspend fun executePaytipperVPay(args: PaytipperVPayArgs): ApiResult<PaytipperVPayResult>
}
