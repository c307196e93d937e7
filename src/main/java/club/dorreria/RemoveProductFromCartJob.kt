/*
 * Calls the remove-product use case with a product id and reports the outcome on the cart view
 * model's removeProductState. It sets Loading first, then a Unit event or the error's throwable.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.RemoveProduct
import logging.Logger
import viewmodel.Resource
import viewmodel.postError
import viewmodel.postEvent

// Removes a product from the cart
internal class RemoveProductFromCartJob(
    private val viewModel: CartSummaryViewModel,
    private val productId: Int,
) {
    suspend fun execute() {
        viewModel.removeProductState.value = Resource.Loading
        val result = viewModel.removeProductUseCase.removeProduct(productId = productId)

        if (result is ApiResult.Success) {
            // The cast needs a RemoveProduct payload; any other type throws ClassCastException.
            val successData = result.data as RemoveProduct
            Logger.debug("Success: $successData")

            viewModel.removeProductState.postEvent(Unit)
        }
        if (result is ApiResult.Error) {
            val throwable = result.throwable
            Logger.debug("Error: $throwable")

            viewModel.removeProductState.postError(throwable)
        }
    }
}
