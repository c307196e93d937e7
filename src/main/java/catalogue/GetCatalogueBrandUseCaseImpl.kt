/*
 * Implements the filtered brand catalogue query as a RestUseCase that turns Args into one call to
 * LiberoClubRepository.
 */
package catalogue

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetCatalogueBrandUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<GetCatalogueBrandUseCase.Args, List<CatalogueEvidenceBrand>>(),
    GetCatalogueBrandUseCase {
    /**
     * Null searchWord or tags reach the repository as empty strings, so for example searchWord =
     * null arrives as "". The other fields pass through in declaration order, with maxPrice before
     * minPrice, and no check is made that minPrice ≤ maxPrice.
     */
    override suspend fun doInvoke(param: GetCatalogueBrandUseCase.Args): ApiResult.Success<List<CatalogueEvidenceBrand>> =
        ApiResult.success(
            repository.getCatalogueBrand(
                param.idBrand,
                param.tc,
                param.idCategory,
                param.idSubcategory,
                param.maxPrice,
                param.minPrice,
                param.searchWord.orEmpty(),
                param.tags.orEmpty()
            )
        )
}
