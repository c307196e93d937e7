package catalogue

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LegacyCatalogueProduct

/**
 * Loads one club catalogue product by its id.
 */
interface GetByProductUseCase {
    suspend operator fun invoke(productArgs: GetByProductArgs): ApiResult<LegacyCatalogueProduct>

    data class GetByProductArgs(val productId: Int)
}
