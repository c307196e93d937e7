/*
 * Suspend contract that sets the default payment from one string, yielding no payload.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult

interface SetDefaultPaymentAction {
    suspend operator fun invoke(data: String): ApiResult<Unit>
}
