/*
 * Contract for loading the main showcase, which takes no input.
 */
package showcase2

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.MainShowcase

interface GetMainShowcaseUseCase {
    suspend fun invoke(params: Unit): ApiResult<MainShowcase>
}
