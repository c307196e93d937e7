/*
 * Fetches one LegacyCatalogueProduct by product id through LiberoClubRepository, as a RestUseCase
 * whose only override is doInvoke.
 */
package catalogue

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LegacyCatalogueProduct
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetByProductUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<GetByProductUseCase.GetByProductArgs, LegacyCatalogueProduct>(),
    GetByProductUseCase {
    /**
     * Passes productId straight to the repository with no checks. A thrown repository error leaves
     * this method rather than becoming an ApiResult.
     */
    override suspend fun doInvoke(param: GetByProductUseCase.GetByProductArgs): ApiResult.Success<LegacyCatalogueProduct> =
        ApiResult.success(repository.getCatalogueByProduct(param.productId))
}
