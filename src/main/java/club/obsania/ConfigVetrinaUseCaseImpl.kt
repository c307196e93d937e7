/*
 * Loads the club vetrina from the repository and returns it as a successful ApiResult.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class ConfigVetrinaUseCaseImpl(
    private val repository: LiberoClubRepository
) : RestUseCase<Unit, LiberoClubVetrinaV3>(), ConfigVetrinaUseCase {
    /**
     * Repository exceptions are not caught here, and invoke is inherited from RestUseCase.
     */
    override suspend fun doInvoke(args: Unit) = ApiResult.success(repository.getLiberoClubVetrina())
}
