/*
 * Adds one product to the cart through the view model's addProductUseCase and reports progress on
 * the view model's addProductEvent. It sets Loading first, then Success with the returned cart
 * details, or an error with the throwable. The view model launches execute on its mainContext,
 * where writing LiveData values directly is allowed.
 */
package app.solberio.viewmodel

import app.BuildConfig
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase
import logging.Logger2
import viewmodel.Resource
import viewmodel.setError

class AddProductCoroutine(
    private val productCode: String,
    val viewModel : SolbeRioShowcaseViewModel,
    private val productSku: String?
) {
    suspend fun execute() {
        Logger2.v("execute addProduct null")
        // Loading is set before the suspending call, so observers see progress while the request
        // runs.
        viewModel.addProductEvent.value = Resource.Loading

        // productSku travels as the variant; the view model's addProduct passes null for it.
        val thisEvent = viewModel.addProductUseCase.executeAddProduct(
            AddProductUseCase.Args(
                productId = productCode,
                productVariant = productSku,
                appVersion = BuildConfig.VERSION_CODE,
                params = emptyMap()
            )
        )

        if (thisEvent is ApiResult.Success) {
            thisEvent.data.let { cartDetails: CartDetails ->
                Logger2.v("addProductEvent success ")
                viewModel.addProductEvent.value = Resource.Success(cartDetails)
            }
        }

        // These are two separate checks, not a when, so a result that is neither Success nor Error
        // leaves Loading as the last value.
        if (thisEvent is ApiResult.Error) {
            Logger2.e("Unable to add product to cart - ${thisEvent.throwable}")
            viewModel.addProductEvent.setError(thisEvent.throwable)
        }
    }

}
