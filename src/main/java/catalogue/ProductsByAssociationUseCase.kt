/*
 * Looks up the legacy catalogue products linked to an association and exposes that lookup through
 * GetProductsByAssociationUseCase.
 */
package catalogue

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LegacyCatalogueProduct
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class ProductsByAssociationUseCase(
    private val repository: LiberoClubRepository
) : RestUseCase<GetProductsByAssociationUseCase.Params, List<LegacyCatalogueProduct>>(), GetProductsByAssociationUseCase {

    /**
     * The list is always wrapped as a success.
     */
    override suspend fun execute(request: GetProductsByAssociationUseCase.Params) = ApiResult.success(repository.getCatalogueProductsByAssociation(request.associationId))

    /**
     * Callers go through invokeUseCase, which gets the params unchanged; execute reads only their
     * associationId field.
     */
    override suspend fun invoke(params: GetProductsByAssociationUseCase.Params) = invokeUseCase(params)
}
