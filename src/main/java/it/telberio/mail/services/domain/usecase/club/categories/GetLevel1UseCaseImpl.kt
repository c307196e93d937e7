/*
 * Fetches level-one catalogue categories by forwarding Args to getCatalogueCategoriesLevel1 and
 * wrapping the list with ApiResult.success.
 */
package it.telberio.mail.services.domain.usecase.club.categories

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueCategory
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetLevel1UseCaseImpl(private val repository: LiberoClubRepository) :
    RestUseCase<GetLevel1UseCase.Args, List<CatalogueCategory>>(), GetLevel1UseCase {
    /**
     * Arguments go by position, so brandId must stay first and tc second to match the repository
     * call. A thrown repository error escapes rather than becoming an ApiResult.
     */
    override suspend fun doInvoke(args: GetLevel1UseCase.Args): ApiResult<List<CatalogueCategory>> {
        return ApiResult.success(
            repository.getCatalogueCategoriesLevel1(
                args.brandId,
                args.tc
            )
        )
    }
}
