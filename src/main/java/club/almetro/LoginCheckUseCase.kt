/*
 * Wraps one repository login-check call as a use case that takes no input and returns the
 * repository's ClubLoginCheck as a successful ApiResult.
 */
package club.almetro

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.ClubNetworkResponseException
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubLoginCheck
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class LoginCheckUseCase constructor(
    private val repository: LiberoClubRepository
) : RestUseCase<Unit, ClubLoginCheck>(), LoginCheckContract {

    /**
     * There is no try/catch, so any exception from the repository call propagates to the caller
     * instead of becoming an error result.
     */
    @Throws(ClubNetworkResponseException::class)
    override suspend fun execute(params: Unit): ApiResult<ClubLoginCheck> {
        return ApiResult.success(repository.liberoClubLoginCheck())
    }
}
