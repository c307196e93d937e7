/*
 * Declares a suspending use case that adds a product by article id and quantity and returns an
 * ApiResult; its argument class compares and hashes by both values.
 */
package club.talrovo

import it.telberio.mail.services.domain.model.AddProduct
import it.telberio.mail.services.domain.model.ApiResult

interface ClubAddProductUseCase {
    suspend fun call(args: AddProductArgs): ApiResult<AddProduct>

    class AddProductArgs(
        val idArticle: Int,
        val quantity: Int,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddProductArgs) return false

            if (idArticle != other.idArticle) return false
            if (quantity != other.quantity) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines both ints with a multiplier of 31; for example, idArticle 2 and quantity 3
            // give 2*31+3 = 65.
            var result = idArticle
            result = 31 * result + quantity
            return result
        }

        override fun toString(): String {
            // The text form uses the short label Args rather than the class name.
            return "Args(idArticle=$idArticle, quantity=$quantity)"
        }
    }
}
