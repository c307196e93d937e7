/*
 * Declares a use case that takes no input and returns CatalogueEvidenceBrand entries in an
 * ApiResult.
 */
package catalogue

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand

interface GetCatalogueEvidenceAnonymousUseCase {
    suspend operator fun invoke(param: Unit): ApiResult<List<CatalogueEvidenceBrand>>
}
