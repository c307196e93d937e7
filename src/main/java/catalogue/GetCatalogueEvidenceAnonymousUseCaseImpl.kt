/*
 * Fetches the anonymous evidence catalogue through LiberoClubRepository, using Unit as the
 * RestUseCase argument type.
 */
package catalogue

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetCatalogueEvidenceAnonymousUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<Unit, List<CatalogueEvidenceBrand>>(),
    GetCatalogueEvidenceAnonymousUseCase {
    /**
     * The Unit parameter is ignored. The repository list is wrapped as Success, and a thrown error
     * leaves this method unwrapped.
     */
    override suspend fun doInvoke(param: Unit): ApiResult.Success<List<CatalogueEvidenceBrand>> =
        ApiResult.success(repository.getCatalogueEvidenceAnonymous())
}
