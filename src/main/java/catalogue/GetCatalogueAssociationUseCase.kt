/*
 * Declares a use case that maps one Int argument to a list of CatalogueAssociation.
 */
package catalogue

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueAssociation

interface GetCatalogueAssociationUseCase {
    suspend operator fun invoke(param:Int): ApiResult<List<CatalogueAssociation>>
}
