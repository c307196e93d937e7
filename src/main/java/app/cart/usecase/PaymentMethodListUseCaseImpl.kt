/*
 * Loads the payment method list from the premium repository and wraps it in a success result;
 * invoke is inherited from RestUseCase, since this class does not define one.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaymentMethod
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class PaymentMethodListUseCaseImpl(
    private val premiumRepository: ApiPremiumRepository,
) : RestUseCase<Unit, List<PaymentMethod>>(),
    PaymentMethodListUseCase {
    override suspend fun execute(args: Unit): ApiResult<List<PaymentMethod>> {
        // Repository exceptions are not caught here, so execute itself never returns a failure.
        val response = premiumRepository.getPaymentMethodList()
        return ApiResult.success(response)
    }
}
