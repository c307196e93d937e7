/*
 * Declares the contract for placing an order from a cart to a shipping address, with an optional
 * message.
 */
package app.club.order

import it.telberio.mail.services.domain.model.AddOrder
import it.telberio.mail.services.domain.model.ApiResult

interface AddOrderUseCase {

    suspend fun execute(args: Args): ApiResult<AddOrder>

    data class Args(
        val idCart: Int,
        val idShippingAddress: Int,
        val messagge: String = ""
    )
}
