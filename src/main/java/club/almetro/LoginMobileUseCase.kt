/*
 * Wraps the repository's mobile-login lookup as a use case: the mobile string goes straight to the
 * repository, and its String reply comes back as a successful ApiResult.
 */
package club.almetro

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class LoginMobileUseCase constructor(
    private val repository: LiberoClubRepository
) : RestUseCase<String, String>(), LoginMobileContract {

    override suspend fun execute(mobile: String): ApiResult<String> {
        return ApiResult.success(repository.getLiberoClubLoginMobile(mobile))
    }
}
