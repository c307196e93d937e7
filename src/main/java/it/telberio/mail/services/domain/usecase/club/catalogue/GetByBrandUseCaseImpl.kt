/*
 * Loads a brand's catalogue products through the repository's getCatalogueByBrand call. It mirrors
 * GetByBrandAsAnonUseCaseImpl field for field, so a change to Args or to the mapping belongs in
 * both.
 */
package it.telberio.mail.services.domain.usecase.club.catalogue

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LegacyCatalogueProduct
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetByBrandUseCaseImpl(private val repository: LiberoClubRepository) :
    RestUseCase<GetByBrandUseCase.Args, List<LegacyCatalogueProduct>>(), GetByBrandUseCase {
    /**
     * Named arguments keep the mapping independent of parameter order, and the two category levels
     * become categoryId1 and categoryId2. The list is wrapped as success without any check for
     * emptiness.
     */
    override suspend fun doInvoke(args: GetByBrandUseCase.Args): ApiResult<List<LegacyCatalogueProduct>> {
        return ApiResult.success(
            repository.getCatalogueByBrand(
                brandId = args.brandId,
                tc = args.tc,
                categoryId1 = args.firstLevelCategory,
                categoryId2 = args.secondLevelCategory,
                maxAmount = args.maxAmount,
                minAmount = args.minAmount,
                searchString = args.searchString
            )
        )
    }
}
