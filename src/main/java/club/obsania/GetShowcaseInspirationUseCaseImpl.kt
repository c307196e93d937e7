/*
 * Loads showcase inspiration categories from the club repository and returns them as a successful
 * ApiResult.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.repository.LiberoClubRepository

/**
 * No invoke is declared here, so the invoke that GetShowcaseInspirationFunction requires comes
 * from RestUseCase.
 */
@LibraryScoped
internal class GetShowcaseInspirationUseCaseImpl(
    private val repository: LiberoClubRepository
) : RestUseCase<Unit, List<ShowcaseCardCategories>>(),
    GetShowcaseInspirationFunction {

    /**
     * Has the same result type as the course use cases but calls a different repository method.
     */
    override suspend fun execute(input: Unit) = ApiResult.success(repository.getShowcaseInspiration())
}
