package club.almetro

import app.usecase.RestUseCase2
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class LoginMobileUseCase constructor(
    private val repository: LiberoClubRepository
) : RestUseCase2<String, String>(), LoginMobileContract {

    override suspend fun execute(mobile: String): ApiResult<String> {
        // The mobile value goes to the repository unchanged, and anything it throws is not caught
        // here.
        return ApiResult.success(repository.getLiberoClubLoginMobile(mobile))
    }
}
