/*
 * Contract for listing premium API products, with no input required.
 */
package showcase2

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PremiumApiProduct

interface GetProductListUseCase {
    suspend fun invoke(useCaseInput: Unit) : ApiResult<List<PremiumApiProduct>>
}
