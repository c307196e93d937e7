/*
 * Fetches level-two catalogue categories by forwarding Args to getCatalogueCategoriesLevel2 and
 * wrapping the list with ApiResult.success.
 */
package it.telberio.mail.services.domain.usecase.club.categories

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueCategory
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetLevel2UseCaseImpl(private val repository: LiberoClubRepository) :
    RestUseCase<GetLevel2UseCase.Args, List<CatalogueCategory>>(), GetLevel2UseCase {
    /**
     * Values are passed by position as brandId, parentId, tc. Since brandId and parentId are both
     * Int?, reordering either side would still compile but silently swap them.
     */
    override suspend fun doInvoke(params: GetLevel2UseCase.Args): ApiResult<List<CatalogueCategory>> {
        return ApiResult.success(
            repository.getCatalogueCategoriesLevel2(
                params.brandId,
                params.parentId,
                params.tc
            )
        )
    }
}
