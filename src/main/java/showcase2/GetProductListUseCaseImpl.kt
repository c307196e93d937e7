/*
 * Serves the product list straight from the premium repository.
 */
package showcase2

import app.usecase.RestUseCase
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PremiumApiProduct
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

class GetProductListUseCaseImpl(
    private val repository: ApiPremiumRepository
) : RestUseCase<Unit, List<PremiumApiProduct>>(), GetProductListUseCase {

    override suspend fun doInvoke(params: Unit): ApiResult<List<PremiumApiProduct>> {
        val result = repository.getProductList()
        // The list goes out unchanged, and an empty list still counts as a success.
        return ApiResult.success(result)
    }
}
