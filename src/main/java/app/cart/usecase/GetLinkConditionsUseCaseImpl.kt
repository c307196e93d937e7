/*
 * Gets the cart link conditions from the premium repository and wraps them in a success ApiResult
 * without changes. Exceptions from the repository are not caught here, so execute itself only ever
 * produces success.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartLinkConditions
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class GetLinkConditionsUseCaseImpl(private val premiumRepository: ApiPremiumRepository) :
    RestUseCase<Unit, CartLinkConditions>(),
    GetLinkConditionsUseCase {

    override suspend fun execute(params: Unit): ApiResult<CartLinkConditions> {
        val cartLinkConditions = premiumRepository.getCartLinkConditions()
        return ApiResult.success(cartLinkConditions)
    }
}
