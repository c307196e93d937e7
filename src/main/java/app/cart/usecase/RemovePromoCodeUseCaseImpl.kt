/*
 * Asks the premium repository to remove the given promo code and returns the cart details it gives
 * back as a success result; invoke is inherited from RestUseCase.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class RemovePromoCodeUseCaseImpl(
    private val premiumRepository: ApiPremiumRepository,
) : RestUseCase<String, CartDetails>(),
    RemovePromoCodeUseCase {
    override suspend fun execute(args: String): ApiResult<CartDetails> {
        // The string goes to the repository unchanged; there is no blank check here.
        val response = premiumRepository.removePromoCode(args)
        return ApiResult.success(response)
    }
}
