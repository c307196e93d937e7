/*
 * Contract for loading showcase settings, with no input required.
 */
package showcase2

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseSettings

interface GetShowcaseSettingsUseCase {
    suspend fun invoke(params: Unit) : ApiResult<ShowcaseSettings>
}
