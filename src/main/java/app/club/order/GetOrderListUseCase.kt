/*
 * Declares an argument-free suspend call, invoked with Unit, that returns the order list.
 */
package app.club.order

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetOrderListItem

interface GetOrderListUseCase {
    suspend operator fun invoke(args: Unit): ApiResult<List<GetOrderListItem>>
}
