/*
 * Declares the quantity-change contract and its argument bundle; ModifyQuantity implements it.
 */
package club.obsania

import it.telberio.mail.services.domain.model.AddProduct
import it.telberio.mail.services.domain.model.ApiResult

interface ModifyQuantityApi {
    suspend fun executeArgs(args: Args): ApiResult<AddProduct>

    data class Args(
        val idArticle: Int,
        val brand: String,
        val quantity: Int,
        val sku: String,
    )
}
