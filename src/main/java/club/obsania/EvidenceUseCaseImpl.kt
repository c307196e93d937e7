/*
 * A use case with no arguments that loads the evidence list from the club repository and wraps it
 * as a success; it is exposed through club.EvidenceUseCase.
 */
package club.obsania

import app.usecase.RestUseCase
import club.EvidenceUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.Evidence
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class EvidenceUseCaseImpl(
    private val clubRepository: LiberoClubRepository,
) : RestUseCase<Unit, List<Evidence>>(), EvidenceUseCase {
    /**
     * A failure thrown by getEvidence is not caught here.
     */
    override suspend fun doInvoke(args: Unit): ApiResult<List<Evidence>> =
        ApiResult.success(data = clubRepository.getEvidence())
}
