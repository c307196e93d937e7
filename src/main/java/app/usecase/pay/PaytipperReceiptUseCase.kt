/*
 * Contract for fetching a Paytipper receipt from its arguments, with the outcome wrapped in an
 * ApiResult.
 */
package app.usecase.pay

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaytipperReceiptArgs
import it.telberio.mail.services.domain.model.PaytipperReceiptResult

interface PaytipperReceiptUseCase {
    suspend fun executePaytipperReceipt(args: PaytipperReceiptArgs): ApiResult<PaytipperReceiptResult>
}
