/*
 * Fetches Libero standard entries for a LiberoStandardTcKey through the repository's
 * getLiberoStandard and wraps them as a success.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoStandard
import it.telberio.mail.services.domain.model.LiberoStandardTcKey
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class LiberoStandardUseCaseImpl(private val clubRepository: LiberoClubRepository) :
    RestUseCase<LiberoStandardTcKey, List<LiberoStandard>>(),
    LiberoStandardType {
    /**
     * The key is passed through unchanged, and any exception from getLiberoStandard propagates
     * instead of becoming an error result here.
     */
    override suspend fun doInvoke(args: LiberoStandardTcKey): ApiResult<List<LiberoStandard>> = ApiResult.success(data = clubRepository.getLiberoStandard(args))

}
