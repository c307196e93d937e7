/*
 * Fetches the cart through addressRepository on mainContext, stores it in cartState and reports
 * the load on addAddressState.
 */
package club.dorreria

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ApiResult
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.Resource

/**
 * Loads the cart. On success, cartState is set before addAddressState reports success.
 */
fun LiberoClubShippingAddressesViewModel.getCart() = viewModelScope.launch(mainContext) {
    addAddressState.postValue(Resource.Loading)
    when (val result = addressRepository(Unit)) {
        is ApiResult.Error -> {
            Logger2.instance.error("Error getting cart club: ${result.throwable}")
            addAddressState.postValue(Resource.Error(result.throwable))
        }
        is ApiResult.Success -> {
            val cart = result.data
            // Setting value updates cartState at once, unlike postValue, so the cart is in place
            // before the posted Success reaches observers; setValue must run on the main thread.
            cartState.value = cart
            addAddressState.postValue(Resource.Success(Unit))
        }
    }
}
