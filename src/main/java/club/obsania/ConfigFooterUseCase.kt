/*
 * Contract for loading the club footer entries as an ApiResult list.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoCLubFooter

interface ConfigFooterUseCase {
    suspend operator fun invoke(
        args: Unit
    ): ApiResult<List<LiberoCLubFooter>>
}
