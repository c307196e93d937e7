/*
 * Fetches the dated list of showcase configs for a given product type. It passes the type to the
 * repository and returns the result unchanged as a success.
 */
package showcase2

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.repository.ProductType
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository

@LibraryScoped
class GetShowcaseProductConfigUseCaseImpl(private val repository: ShowcaseProductConfigRepository) : RestUseCase<ProductType, DatedList<ShowcaseConfig>>(), GetShowcaseProductConfigUseCase {
    /**
     * Nothing is filtered or reordered before the list is wrapped.
     */
    override suspend fun doInvoke(params: ProductType): ApiResult<DatedList<ShowcaseConfig>> =
        ApiResult.success(
            repository.getProductConfig(params)
        )

    /**
     * This class overrides invoke and forwards the product type to RestUseCase's invokeUseCase.
     */
    override suspend fun invoke(productType: ProductType) = invokeUseCase(productType)
}
