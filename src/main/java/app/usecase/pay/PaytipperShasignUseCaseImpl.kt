/*
 * Asks ApiPremiumRepository for a Paytipper shasign String as a library-scoped RestUseCase,
 * exposed through executePaytipperShasign.
 */
package app.usecase.pay

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaytipperShasignArgs
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class PaytipperShasignUseCaseImpl(
    private val premiumRepository: ApiPremiumRepository
) : RestUseCase<PaytipperShasignArgs, String>(), PaytipperShasignUseCase {
    /**
     * Wraps the repository String as a success; a thrown exception leaves this method uncaught.
     */
    override suspend fun execute(args: PaytipperShasignArgs): ApiResult<String> {
        return ApiResult.success(premiumRepository.paytipperShasign(args))
    }

    /**
     * Routed through invoke so the RestUseCase handling around execute is kept.
     */
    override suspend fun executePaytipperShasign(args: PaytipperShasignArgs): ApiResult<String> = invoke(args)

}
