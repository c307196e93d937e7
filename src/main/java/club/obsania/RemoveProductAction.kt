/*
 * Contract for removing one product by its integer id, with the outcome reported as an ApiResult.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.RemoveProduct

interface RemoveProductAction {
    suspend fun removeProduct(productId: Int): ApiResult<RemoveProduct>
}
