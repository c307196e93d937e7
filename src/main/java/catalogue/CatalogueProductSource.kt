/*
 * Abstracts fetching one catalogue product by its numeric id, returned as an ApiResult.
 */
package catalogue

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueProduct

interface CatalogueProductSource {

    suspend fun getProduct(productId: Int): ApiResult<CatalogueProduct>

}
