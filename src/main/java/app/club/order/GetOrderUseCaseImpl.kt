/*
 * Loads one order by id. getOrder passes the id to the inherited invokeUseCase. doInvoke asks the
 * repository for that order and wraps the reply as a successful ApiResult.
 */
package app.club.order

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetOrder
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetOrderUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<Int, GetOrder>(), GetOrderUseCase {

    override suspend fun doInvoke(args: Int): ApiResult<GetOrder> {
        val repositoryResponse = repository.getOrder(args)

        return ApiResult.success(repositoryResponse)
    }

    override suspend fun getOrder(orderId: Int): ApiResult<GetOrder> = invokeUseCase(orderId)
}
