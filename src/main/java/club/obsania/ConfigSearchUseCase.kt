/*
 * Contract for loading search categories, wrapped in a DatedList, as an ApiResult; it takes no
 * input.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.SearchSettings

interface ConfigSearchUseCase {
    suspend operator fun invoke(
        args: Unit
    ): ApiResult<DatedList<List<SearchSettings.SearchCategory>>>
}
