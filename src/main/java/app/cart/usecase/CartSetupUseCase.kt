/*
 * Declares a suspending cart-preparation step taking one flag; its result carries no payload.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult

interface CartSetupUseCase {
    suspend fun prepareCart(args: Boolean): ApiResult<Unit>
}
