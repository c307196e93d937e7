/*
 * Sends a cart item's article id, brand, quantity and sku through the add-product use case. It
 * reports Loading, then a Unit event or the error, on modifyQuantityState.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.AddProduct
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.Suborder
import club.obsania.ModifyQuantityApi
import logging.Logger
import kotlinx.coroutines.delay
import viewmodel.Resource
import viewmodel.postError
import viewmodel.postEvent

// Updates a cart item's quantity through the add-product use case
internal class ModifyCartQuantityJob(
    private val viewModel: CartSummaryViewModel,
    private val cartItem: Suborder.CartItem,
) {
    suspend fun execute() {
        // Waits 300 ms (100 * 3) before the state changes to Loading.
        delay(100 * 3)
        viewModel.modifyQuantityState.value = Resource.Loading

        // A null idArticle ends the job with an Error and makes no call. A null sku, checked
        // below, ends it the same way.
        val idArticle = cartItem.idArticle?.toInt() ?: kotlin.run {
            viewModel.modifyQuantityState.value = Resource.Error(throwable = Throwable(" IdArticle is null"))
            return
        }
        val sku = cartItem.sku ?: kotlin.run {
            viewModel.modifyQuantityState.postError(
                throwable = Throwable(" Sku is null"),
            )
            return
        }

        // The quantity sent is whatever cartItem.quantity holds now; the job computes no new
        // value.
        val result = viewModel.addProductUseCase.executeArgs(ModifyQuantityApi.Args(
            idArticle = idArticle,
            brand = cartItem.brand,
            quantity = cartItem.quantity,
            sku = sku
        ))
        // A result that is neither Success nor Error leaves the state at Loading.
        if (result is ApiResult.Success) {
            // The cast needs an AddProduct payload; any other type throws ClassCastException
            // before an event is posted.
            val successData = result.data as AddProduct
            Logger.debug("Success: $successData")

            viewModel.modifyQuantityState.postEvent(Unit)
        }
        if (result is ApiResult.Error) {
            val throwable = result.throwable
            Logger.debug("Error: $throwable")

            viewModel.modifyQuantityState.postError(throwable)
        }
    }
}
