/*
 * Suspend contract that takes no input and resolves the next cart route as a
 * CartRouterDestination.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartRouterDestination

interface CartRouterAction {
    suspend operator fun invoke(args: Unit): ApiResult<CartRouterDestination>
}
