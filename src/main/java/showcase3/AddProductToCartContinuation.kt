/*
 * Sends a cart add request for the given product through the view model's addProductUseCase and
 * reports progress on cartEvent: Loading before the suspending call, then Success or Error with
 * the failure's throwable.
 */
package showcase3

import timber.log.Timber

import app.BuildConfig


import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase

import viewmodel.Resource

suspend fun ShowcaseViewModel.addProductToCartContinuation(productId: String, params: Map<String, String>) {
    Timber.d("addProductToCartContinuation $productId, $params")
    cartEvent.value = Resource.Loading
    // The second Args value is always null here; the build's version code and the caller's params
    // are passed unchanged.
    val result = this@addProductToCartContinuation.addProductUseCase.executeAddProduct(
            AddProductUseCase.Args(
                    productId,
                    null,
                    BuildConfig.VERSION_CODE,
                    params
            )
    )
    when (result) {
        is ApiResult.Success -> {
            Timber.d("addProductUseCase success result: ${result.data}")
            cartEvent.value = Resource.Success(Unit)
        }
        is ApiResult.Error -> {
            Timber.i("Unable to add item to cart ${result.throwable}")
            cartEvent.value = Resource.Error(result.throwable)
        }
    }
}
