/*
 * Contract for a suspending call taking Unit and returning cart details.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartDetails

interface GetCartUseCase {
    suspend operator fun invoke(params: Unit): ApiResult<CartDetails>
}
