/*
 * Declares a suspending call that takes a promo code string and returns the updated cart details.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartDetails

interface RemovePromoCodeUseCase {
    suspend fun invoke(args: String): ApiResult<CartDetails>
}
