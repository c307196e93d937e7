/*
 * Loads a brand's catalogue products through the repository's getCatalogueByBrandAsAnon call. It
 * takes the same GetByBrandUseCase.Args as GetByBrandUseCaseImpl, which calls getCatalogueByBrand
 * instead.
 */
package it.telberio.mail.services.domain.usecase.club.catalogue

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LegacyCatalogueProduct
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetByBrandAsAnonUseCaseImpl(private val repository: LiberoClubRepository) :
    RestUseCase<GetByBrandUseCase.Args, List<LegacyCatalogueProduct>>(), GetByBrandUseCase {
    /**
     * Maps each Args field by name, renaming firstLevelCategory and secondLevelCategory to
     * categoryId1 and categoryId2. Any repository exception propagates out of doInvoke instead of
     * becoming an ApiResult.
     */
    override suspend fun doInvoke(args: GetByBrandUseCase.Args): ApiResult<List<LegacyCatalogueProduct>> {
        return ApiResult.success(
            repository.getCatalogueByBrandAsAnon(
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
