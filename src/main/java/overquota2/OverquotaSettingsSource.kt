/*
 * Declares a suspend call that takes Unit and returns overquota settings wrapped in ApiResult.
 */
package overquota2

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.OverquotaSettings

interface OverquotaSettingsSource {
    suspend operator fun invoke(any: Unit): ApiResult<OverquotaSettings>
}
