/*
 * A use case with no arguments that reads GetVetrinaClubAnon data from getVetrinaAnon and wraps it
 * as a success, exposed as GetVetrinaClubUseCase.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetVetrinaClubAnon
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetVetrinaAnon(private val clubRepository: LiberoClubRepository) :
    RestUseCase<Unit, GetVetrinaClubAnon>(),
    GetVetrinaClubUseCase {
    override suspend fun doInvoke(args: Unit): ApiResult<GetVetrinaClubAnon> =
        ApiResult.success(data = clubRepository.getVetrinaAnon())
}
