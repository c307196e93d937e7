/*
 * Fetches the whole order list from the repository and wraps it as a successful ApiResult. Unit is
 * the argument type because the query takes no input.
 */
package app.club.order

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetOrderListItem
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetOrderListUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<Unit, List<GetOrderListItem>>(), GetOrderListUseCase {

    override suspend fun doInvoke(args: Unit): ApiResult<out List<GetOrderListItem>> {
         return ApiResult.success(repository.getOrderList())
    }
}
