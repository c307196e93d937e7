/*
 * Asks the premium repository for a cart router destination and wraps it in a success ApiResult.
 * Nothing is caught here, so a repository exception leaves execute rather than becoming a failure
 * result.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartRouterDestination
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class ConfirmCartUseCaseImpl(private val premiumRepository: ApiPremiumRepository) :
    RestUseCase<Unit, CartRouterDestination>(),
    CartRouterAction {

    override suspend fun execute(params: Unit): ApiResult<CartRouterDestination> {
        // The destination is passed through unchanged; this class never picks or alters it.
        val cartRouterDestination = premiumRepository.cartRouter()
        return ApiResult.success(cartRouterDestination)
    }
}
