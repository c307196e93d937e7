/*
 * Opens a club session in two repository steps and returns the resulting account type, exposed as
 * a GetAccountTypeUseCase.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoClubAccountType
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class CreateClubSession(
    private val premiumRepository: ApiPremiumRepository,
    private val clubRepository: LiberoClubRepository,
) : RestUseCase<Unit, LiberoClubAccountType>(), GetAccountTypeUseCase {

    override suspend fun doInvoke(args: Unit): ApiResult<LiberoClubAccountType> {
        // The premium session is created first and its return value is ignored.
        premiumRepository.createSessionForClub()
        // The !! throws if createLiberoClubSession returns null, so a null account type never
        // reaches the success result.
        return ApiResult.success(clubRepository.createLiberoClubSession()!!)
    }
}
