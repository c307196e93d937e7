/*
 * Fetches the showcase ticket categories from the repository and wraps them as a successful
 * ApiResult.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetShowcaseTicketUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<Unit, List<ShowcaseCardCategories>>(), GetShowcaseTicketUseCase {
    /**
     * Calls getShowcaseTickets, not getShowcaseTabTickets; invoke comes from the RestUseCase base.
     */
    override suspend fun doInvoke(args: Unit) = ApiResult.success(repository.getShowcaseTickets())
}
