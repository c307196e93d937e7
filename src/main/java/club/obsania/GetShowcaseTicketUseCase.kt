/*
 * Contract for fetching the showcase ticket categories as an ApiResult list; it takes Unit.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseCardCategories

interface GetShowcaseTicketUseCase {
    suspend operator fun invoke(
        args: Unit
    ): ApiResult<List<ShowcaseCardCategories>>
}
