/*
 * Fetches the showcase ticket-tab categories from the repository and wraps them in a successful
 * ApiResult.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetShowcaseTabTicketsUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<Unit, List<ShowcaseCardCategories>>(), GetShowcaseTabTicketsUseCase {
    /**
     * Calls getShowcaseTabTickets, not getShowcaseTickets, and does not catch repository errors.
     */
    override suspend fun doInvoke(args: Unit) = ApiResult.success(repository.getShowcaseTabTickets())
}
