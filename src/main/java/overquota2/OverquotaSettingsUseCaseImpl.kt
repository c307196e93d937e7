/*
 * Reads overquota settings from the repository and wraps them in a successful ApiResult, and
 * serves both as a RestUseCase and as an OverquotaSettingsSource.
 */
package overquota2

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.OverquotaSettings
import it.telberio.mail.services.domain.repository.OverquotaSettingsRepository

@LibraryScoped
class OverquotaSettingsUseCaseImpl(
    private val overquotaSettingsRepository: OverquotaSettingsRepository,
) : RestUseCase<Unit, OverquotaSettings>(),
    OverquotaSettingsSource {

    /**
     * Always returns success; exceptions thrown by getSettings are not caught in this method.
     */
    override suspend fun execute(param: Unit): ApiResult<OverquotaSettings> =
        ApiResult.success(overquotaSettingsRepository.getSettings())
}
