/*
 * Removes a promo code from the cart for AddItemToCartViewModel, reporting on navigationEvents. It
 * posts Loading, then either Success with the updated cart stored in cartDetails, or the error
 * after logging it.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Logger
import viewmodel.Resource
import viewmodel.postEvent

fun AddItemToCartViewModel.removePromoCode(promoCode: String?) = viewModelScope.launch {

    // A null code returns before Loading is posted, so observers see no change of state.
    if (promoCode == null) {
        Logger.i("No promoCode provided!!!!! Do nothing")
        return@launch
    }

    navigationEvents.postEvent(Resource.Loading)

    val result = removePromoCodeUseCase.invoke(promoCode)

    if (result.isSuccess) {
        result.map {
            navigationEvents.postEvent(Resource.Success(Unit))
            cartDetails.value = it
        }
    }

    if (result.isError) {
        result.mapError {
            Logger.i("Unable to removePromoCode - $it")
            navigationEvents.postEvent(Resource.Error(it))
        }
    }
}
