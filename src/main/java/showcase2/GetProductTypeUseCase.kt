/*
 * Contract for looking up a product's showcase type by product id.
 */
package showcase2

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.MainShowcase

interface GetProductTypeUseCase {
    suspend fun invoke(productId: String): ApiResult<MainShowcase.Type>
}
