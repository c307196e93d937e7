/*
 * Completes a PayPal purchase for a token taken from the PayPal WebView flow. It sets Loading on
 * completePurchaseResult, calls the use case with the build's version code and the token, then
 * sets Success with the returned data or Error with its throwable.
 */
package app.cart

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import app.BuildConfig
import timber.log.Timber
import viewmodel.Resource

internal suspend fun PayPalIFrameViewModel.completePurchaseSuspend(token: String) {
    Timber.e("Start completePurchase with paypal token")
    completePurchaseResult.value = Resource.Loading
    val result = completePurchaseUseCase.executeCompletePurchase(CompletePurchaseUseCase.CompletePurchaseUseCaseArgs.PayPalMethod(BuildConfig.VERSION_CODE, token))
    // If the result is neither Success nor Error, Loading stays as the last value.
    if (result is ApiResult.Success) {
        Timber.e("Got a response from completePurchase")
        completePurchaseResult.value = Resource.Success(result.data)
    }
    if (result is ApiResult.Error) {
        Timber.e("Got an error from completePurchase")
        completePurchaseResult.value = Resource.Error(result.throwable)
    }
}
