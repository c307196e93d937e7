/*
 * Fetches a Paytipper receipt from ApiPremiumRepository as a library-scoped RestUseCase. Callers
 * reach it through executePaytipperReceipt, which goes through the inherited invoke.
 */
package app.usecase.pay

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaytipperReceiptArgs
import it.telberio.mail.services.domain.model.PaytipperReceiptResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class PaytipperReceiptUseCaseImpl(
        private val premiumRepository: ApiPremiumRepository
): RestUseCase<PaytipperReceiptArgs, PaytipperReceiptResult>(), PaytipperReceiptUseCase {
    /**
     * Only wraps the repository result as a success; an exception thrown by the repository is not
     * caught here.
     */
    override suspend fun execute(args: PaytipperReceiptArgs): ApiResult<PaytipperReceiptResult> {
        return ApiResult.success(premiumRepository.paytipperReceipt(args))
    }

    /**
     * Goes through the inherited invoke rather than execute, so whatever RestUseCase does around
     * execute still applies.
     */
    override suspend fun executePaytipperReceipt(args: PaytipperReceiptArgs): ApiResult<PaytipperReceiptResult> = invoke(args)
}
