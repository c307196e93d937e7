/*
 * Declares one suspending call from PayPal URL arguments to a String ApiResult.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult

interface CompletePayPalPurchase {
    suspend fun invoke(args: GetPayPalUrlArgs): ApiResult<String>
}
