package app.usecase.pay

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaytipperShasignArgs

/**
 * Contract turning Paytipper shasign arguments into a String inside an ApiResult.
 */
interface PaytipperShasignUseCase {
    suspend fun executePaytipperShasign(args: PaytipperShasignArgs): ApiResult<String>
}
