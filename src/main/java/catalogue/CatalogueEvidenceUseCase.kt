/*
 * Serves the catalogue evidence brands as a use case that takes no input: the Unit request is
 * ignored and the repository's list is wrapped straight into a successful ApiResult.
 */
package catalogue

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class CatalogueEvidenceUseCase(
    private val repository: LiberoClubRepository
) : RestUseCase<Unit, List<CatalogueEvidenceBrand>>(), GetCatalogueEvidenceUseCase {

    override suspend fun execute(request: Unit) = ApiResult.success(repository.getCatalogueEvidence())

}
