/*
 * Fetches the tab variant of showcase course categories from the club repository and wraps them as
 * a successful ApiResult.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.repository.LiberoClubRepository

/**
 * Satisfies the required invoke through RestUseCase, since none is declared here.
 */
@LibraryScoped
internal class GetShowcaseTabCoursesUseCaseImpl(
    private val repository: LiberoClubRepository
) : RestUseCase<Unit, List<ShowcaseCardCategories>>(), GetShowcaseTabCoursesFunction {
    /**
     * Shares its result type with GetShowcaseCoursesUseCaseImpl but calls getShowcaseTabCourses,
     * so the two can be swapped without a type error.
     */
    override suspend fun execute(input: Unit) = ApiResult.success(repository.getShowcaseTabCourses())
}
