/*
 * Fetches the showcase product-tab categories from the repository and wraps them in a successful
 * ApiResult.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetShowcaseTabProductsUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<Unit, List<ShowcaseCardCategories>>(), GetShowcaseTabProductsUseCase {
    /**
     * invoke is not overridden here, so the RestUseCase base provides it.
     */
    override suspend fun doInvoke(args: Unit) = ApiResult.success(repository.getShowcaseTabProducts())
}
