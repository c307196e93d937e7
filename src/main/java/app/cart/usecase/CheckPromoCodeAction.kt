/*
 * Suspend contract that checks a promo code string and returns the resulting cart details.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartDetails

interface CheckPromoCodeAction {
    suspend operator fun invoke(data: String): ApiResult<CartDetails>
}
