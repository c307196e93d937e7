package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoStandard
import it.telberio.mail.services.domain.model.LiberoStandardTcKey
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class LiberoStandardAsAnon(private val clubRepository: LiberoClubRepository) :


    RestUseCase<LiberoStandardTcKey, List<LiberoStandard>>(),
    LiberoStandardType {

    /**
     * Same argument and result types as LiberoStandardUseCaseImpl; only the repository method differs, so
     * the two are interchangeable behind LiberoStandardType.
     */
    override suspend fun doInvoke(args: LiberoStandardTcKey): ApiResult<List<LiberoStandard>> =
        ApiResult.success(data = clubRepository.getLiberoStandardAsAnon(args))
}
