package app.cart

import android.support.v4.media.postError
import app.cart.usecase.GetPayPalUrlArgs
import config.CartConfig
import it.telberio.mail.services.domain.model.ApiResult
import viewmodel.Resource

class PayPalUrlContinuation(private val viewModel : CartSummaryViewModel) {
    /**
     * Observers of couponEvents see Loading first, then either the PayPal URL or the error, all on
     * that same stream.
     */
    suspend fun invokeSuspend() {
        viewModel.couponEvents.postEvent(Resource.Loading)
        when (val result = viewModel.completePurchaseUseCase.getPayPalUrl(
            GetPayPalUrlArgs(
                CartConfig.PAYPAL_ID
            )
        )) {
            is ApiResult.Success -> viewModel.couponEvents.postEvent(Resource.Success(result.data))
            is ApiResult.Error -> postError(result.throwable, viewModel.couponEvents)
        }
    }
}
