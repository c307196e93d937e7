package app.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AddItemToCartViewModel.removePromoCode(promoCode: String?) = viewModelScope.launch {

    // A null code returns before Loading is posted, so observers see no state change.
    if (promoCode == null) {
        Logger.i("No promoCode provided!!!!! Do nothing")
        return@launch
    }

    promoCodeEvents.postEvent(Resource.Loading)

    val result = removePromoCodeUseCase(promoCode)

    if (result.isSuccess) {
        result.map {
            promoCodeEvents.postEvent(Resource.Success(Unit))
            // The use case returns the updated cart, which replaces the stored one.
            cartDetails.set(it)
        }
    }

    if (result.isError) {
        result.mapError {
            Logger.i("Unable to removePromoCode - $it")
            promoCodeEvents.postEvent(Resource.Error(it))
        }
    }
}
