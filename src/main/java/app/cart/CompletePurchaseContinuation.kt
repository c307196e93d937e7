/*
 * Runs the purchase for the cart summary screen on the view model's coroutine scope. It posts
 * Loading to completePurchaseEvents, then Success with the use case's data or Error with its
 * throwable.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import kotlinx.coroutines.launch
import viewmodel.Resource

internal fun CartSummaryViewModel.completePurchase(args: CompletePurchaseUseCase.CompletePurchaseUseCaseArgs) = viewModelScope.launch {

    completePurchaseEvents.postValue(Resource.Loading)

    val result = completePurchaseUseCase.executeCompletePurchase(args)

    if (result is ApiResult.Success) {
        completePurchaseEvents.postValue(Resource.Success(result.data))
    }

    if (result is ApiResult.Error) {
        completePurchaseEvents.postValue(Resource.Error(result.throwable))
    }
}
