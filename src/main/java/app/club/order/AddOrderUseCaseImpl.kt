/*
 * Places an order by passing the cart id, shipping address id and message to the repository, and
 * wraps the repository's reply as a successful ApiResult. Callers use execute, which hands the
 * arguments to the inherited invokeUseCase.
 */
package app.club.order

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.AddOrder
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class AddOrderUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<AddOrderUseCase.Args, AddOrder>(), AddOrderUseCase {

    override suspend fun doInvoke(args: AddOrderUseCase.Args): ApiResult<AddOrder> {

        return ApiResult.success(
            repository.addOrder(
                idCart = args.idCart,
                idShippingAddress = args.idShippingAddress,
                message = args.messagge
            )
        )
    }

    override suspend fun execute(args: AddOrderUseCase.Args): ApiResult<AddOrder> = invokeUseCase(args)
}
