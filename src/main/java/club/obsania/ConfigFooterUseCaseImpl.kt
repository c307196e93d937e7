/*
 * Loads the club footer list from the repository and wraps it as a successful ApiResult.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoCLubFooter
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class ConfigFooterUseCaseImpl(
    private val repository: LiberoClubRepository
) : RestUseCase<Unit, List<LiberoCLubFooter>>(), ConfigFooterUseCase {
    /**
     * invoke is not overridden here, so the RestUseCase base must supply it for the interface.
     */
    override suspend fun doInvoke(args: Unit) = ApiResult.success(repository.getLiberoClubFooter())
}
