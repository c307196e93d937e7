/*
 * Declares a no-input use case returning CatalogueEvidenceBrand entries, with the same signature
 * as the anonymous variant.
 */
package catalogue

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand

interface GetCatalogueEvidenceUseCase {
    suspend operator fun invoke(param: Unit): ApiResult<List<CatalogueEvidenceBrand>>
}
