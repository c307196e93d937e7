/*
 * Sends a Paytipper VPay request through ApiPremiumRepository as a library-scoped RestUseCase.
 */
package app.usecase.pay

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaytipperVPayArgs
import it.telberio.mail.services.domain.model.PaytipperVPayResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class PaytipperVPayUseCaseImpl (
    private val premiumRepository: ApiPremiumRepository
): RestUseCase<PaytipperVPayArgs, PaytipperVPayResult>(), PaytipperVPayUseCase {
    /**
     * Wraps the repository result as a success; exceptions pass through uncaught.
     */
    override suspend fun execute(args: PaytipperVPayArgs): ApiResult<PaytipperVPayResult>
    {
        return ApiResult.success(premiumRepository.paytipperVPay(args))
    }

    /**
     * Goes through invoke, so RestUseCase's handling around execute applies.
     */
    override suspend fun executePaytipperVPay(args: PaytipperVPayArgs): ApiResult<PaytipperVPayResult> = invoke(args)
}
