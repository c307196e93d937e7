/*
 * Loads catalogue associations for an Int through LiberoClubRepository. The class supplies both
 * doInvoke and invoke itself.
 */
package catalogue

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueAssociation
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetCatalogueAssociationUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<Int, List<CatalogueAssociation>>(),
    GetCatalogueAssociationUseCase {
    /**
     * Always produces a Success around the repository list. Repository exceptions pass out of this
     * method.
     */
    override suspend fun doInvoke(args: Int): ApiResult.Success<List<CatalogueAssociation>> =
        ApiResult.success(repository.getCatalogueAssociation(args))

    /**
     * Forwards the interface call to the inherited invokeUseCase, passing the same Int through.
     */
    override suspend fun invoke(param: Int) = invokeUseCase(param)
}
