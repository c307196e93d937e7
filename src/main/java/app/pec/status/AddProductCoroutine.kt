/*
 * Adds a product to the cart and reports the outcome through the view model's LiveData holders. It
 * posts Loading, calls the add-product use case with the build's version code and no extra params,
 * then posts the returned cart or the error.
 */
package app.pec.status

import app.BuildConfig
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase
import logging.Logger
import viewmodel.Resource

internal suspend fun addProductCoroutine(
    productId: String,
    viewModel: PecShowcaseViewModel,
    productVariant: String?
) {
    viewModel.addProductEvents.value = Resource.Loading
    val result = viewModel.addProductUseCase.executeAddProduct(
        AddProductUseCase.Args(
            productId = productId,
            productVariant = productVariant,
            appVersion = BuildConfig.VERSION_CODE,
            params = emptyMap()
        )
    )
    // On success, the same CartDetails goes to addProductEvents and also replaces
    // cartDetailsLiveData.
    if (result is ApiResult.Success) {
        viewModel.addProductEvents.value = Resource.Success(result.data)
        viewModel.cartDetailsLiveData.value = result.data
    }
    if (result is ApiResult.Error) {
        Logger.i("Unable to add product to cart - ${result.throwable}")
        viewModel.addProductEvents.value = Resource.Error(result.throwable)
    }
}
