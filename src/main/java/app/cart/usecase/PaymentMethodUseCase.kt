/*
 * Declares a suspending call that needs no input and yields a single payment method.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaymentMethod

interface PaymentMethodUseCase {
    suspend fun invoke(args: Unit): ApiResult<PaymentMethod>
}
