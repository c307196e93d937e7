package catalogue

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LegacyCatalogueProduct

/**
 * Lists the club catalogue products of one association.
 */
interface GetProductsByAssociationUseCase {
    suspend operator fun invoke(params: Params): ApiResult<List<LegacyCatalogueProduct>>

    data class Params(val associationId: Int)
}
