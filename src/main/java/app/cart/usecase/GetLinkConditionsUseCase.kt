/*
 * Contract for a suspending call taking Unit and returning cart link conditions.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartLinkConditions

interface GetLinkConditionsUseCase {
    suspend operator fun invoke(params: Unit): ApiResult<CartLinkConditions>
}
