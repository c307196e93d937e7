/*
 * Declares a suspending call that needs no input and yields the list of payment methods.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaymentMethod

interface PaymentMethodListUseCase {
    suspend fun invoke(args: Unit): ApiResult<List<PaymentMethod>>
}
