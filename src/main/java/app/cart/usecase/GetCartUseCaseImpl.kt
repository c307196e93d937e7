/*
 * Fetches the cart from the premium repository, then sets each item's product type by looking up
 * its permalink in the showcase repository. Lookups run one after another in item order. The same
 * cart object, now changed in place, is returned as a success.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.MainShowcaseRepository
import logging.Logger2
import kotlin.coroutines.cancellation.CancellationException

@LibraryScoped
internal class GetCartUseCaseImpl(
    private val premiumRepository: ApiPremiumRepository,
    private val mainShowcaseRepository: MainShowcaseRepository,
) : RestUseCase<Unit, CartDetails>(),
    GetCartUseCase {

    override suspend fun execute(params: Unit): ApiResult<CartDetails> {
        val cart = premiumRepository.getCart()

        // An empty item list skips the loop, and the cart is returned as fetched.
        for (item in cart.items) {
            try {
                item.productType =
                    mainShowcaseRepository.getProductType(item.permalink)
            } catch (reason: CancellationException) {
                throw reason
            } catch (reason: Exception) {
                Logger2.i("Unable to getProductType for ${item.permalink} - use UNKNOWN as value")
                item.productType = MainShowcase.Type.UNKNOWN
            }
        }

        return ApiResult.success(cart)
    }
}
