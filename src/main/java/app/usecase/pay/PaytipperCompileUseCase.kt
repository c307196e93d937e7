/*
 * Declares a suspending call that submits PaytipperCompileArgs and returns a
 * PaytipperCompileResult wrapped in an ApiResult.
 */
package app.usecase.pay

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult

interface PaytipperCompileUseCase {
    suspend fun executePaytipperCompile(parameter: PaytipperCompileArgs): ApiResult<PaytipperCompileResult>
}
