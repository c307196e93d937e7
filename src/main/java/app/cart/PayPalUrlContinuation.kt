/*
 * Asks the cart summary's payment-method use case for a PayPal URL, passing the app's version
 * code. It publishes the outcome on couponEvents: Loading first, then either Success carrying the
 * returned data or Error carrying the throwable.
 */
package app.cart

import app.cart.usecase.GetPayPalUrlArgs
import app.BuildConfig
import it.telberio.mail.services.domain.model.ApiResult
import viewmodel.Resource

internal class PayPalUrlContinuation(private val viewModel : CartSummaryViewModel) {
    suspend fun invokeSuspend() {
        // postValue hands values to the main thread, so if the result arrives before Loading is
        // delivered, observers may see only the final value.
        viewModel.couponEvents.postValue(Resource.Loading)
        when (val result = viewModel.getPaymentMethodUseCase.invoke(
            GetPayPalUrlArgs(
                BuildConfig.VERSION_CODE
            )
        )) {
            is ApiResult.Success -> viewModel.couponEvents.postValue(Resource.Success(result.data))
            is ApiResult.Error -> viewModel.couponEvents.postValue(Resource.Error(result.throwable))
        }
    }
}
