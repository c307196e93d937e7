/*
 * Implements promo-code checking as a RestUseCase: doInvoke hands the code to the premium
 * repository and wraps the returned cart details.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class CheckPromoCodeUseCaseImpl(private val repository: ApiPremiumRepository) : RestUseCase<String, CartDetails>(),
    CheckPromoCodeAction  {
    override suspend fun doInvoke(data: String): ApiResult<CartDetails> {
        // The repository's CartDetails are wrapped as success unchanged; a repository exception
        // propagates out of doInvoke instead.
        return ApiResult.success(repository.checkPromoCode(data))
    }
}
