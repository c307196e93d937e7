/*
 * Loads showcase settings from the repository, which needs no arguments, and wraps them in a
 * successful ApiResult.
 */
package showcase2

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseSettings
import it.telberio.mail.services.domain.repository.ShowcaseSettingsRepository

@LibraryScoped
class GetShowcaseSettingsUseCaseImpl(
    private val repository: ShowcaseSettingsRepository,
) : RestUseCase<Unit, ShowcaseSettings>(), GetShowcaseSettingsUseCase {

    /**
     * Only success is built here; an exception thrown by repository.get() propagates to the caller
     * instead of becoming an error result.
     */
    override suspend fun execute(args: Unit) = ApiResult.success(repository.get())
}
