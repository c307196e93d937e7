package club.dorreria

import android.support.v4.media.a_2
import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger2
import viewmodel.Resource

/**
 * Loads the cart. On success, cartState is posted before addAddressState reports success.
 */
fun LiberoClubShippingAddressesViewModel.getCart() = launch {
    addAddressState.postValue(Resource.Loading)
    when (val result = addressRepository(Unit)) {
        is ApiResult.Error -> {
            Logger2.instance.error("Error getting cart club: ${result.throwable}")
            a_2.f(result.throwable, addAddressState)
        }
        is ApiResult.Success -> {
            val cart = result.data
            cartState.postValue(cart)
            addAddressState.postValue(Resource.Success(Unit))
        }
    }
}
