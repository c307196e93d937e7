package it.telberio.mail.services.domain.usecase.cart

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartDetails

/**
 * Puts a premium product in the cart and returns the cart as it stands then.
 */
interface AddProductUseCase {
    suspend fun executeAddProduct(args: Args): ApiResult<CartDetails>

    data class Args(
        val productId: String,
        val productVariant: String?,
        val appVersion: Int,
        val params: Map<String, String>,
    )
}
