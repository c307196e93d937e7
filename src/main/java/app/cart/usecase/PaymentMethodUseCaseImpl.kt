/*
 * Fetches one payment method from the premium repository and wraps it in a success result; invoke
 * is inherited from RestUseCase, since this class does not define one.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaymentMethod
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class PaymentMethodUseCaseImpl(
    private val premiumRepository: ApiPremiumRepository,
) : RestUseCase<Unit, PaymentMethod>(),
    PaymentMethodUseCase {
    override suspend fun execute(args: Unit): ApiResult<PaymentMethod> {
        // Repository exceptions are not caught here, so execute itself never returns a failure.
        val response = premiumRepository.getPaymentMethod()
        return ApiResult.success(response)
    }
}
