package app.cart

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import payment.PaymentConstants
import uv.a_2
import viewmodel.Resource

/**
 * The token comes from the payment redirect and is never null here. The logs state only progress,
 * never the token value.
 */
internal suspend fun PayPalIFrameViewModel.completePurchaseSuspend(token: String) {
    a_2.a.e("Start completePurchase with paypal token")
    completePurchaseResult.value = Resource.Loading
    val result = completePurchaseUseCase.executeCompletePurchase(CompletePurchaseUseCase.CompletePurchaseUseCaseArgs.PayPalMethod(PaymentConstants.ID, token))
    if (result is ApiResult.Success) {
        a_2.a.e("Got a response from completePurchase")
        completePurchaseResult.value = Resource.Success(result.data)
    }
    if (result is ApiResult.Error) {
        a_2.a.e("Got an error from completePurchase")
        completePurchaseResult.value = Resource.Error(result.throwable)
    }
}
