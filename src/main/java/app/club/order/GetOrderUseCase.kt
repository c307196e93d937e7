/*
 * Declares fetching a single order by its numeric id.
 */
package app.club.order

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetOrder

interface GetOrderUseCase {
    suspend fun getOrder(orderId: Int): ApiResult<GetOrder>
}
