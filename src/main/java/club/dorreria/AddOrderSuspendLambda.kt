/*
 * Runs two calls in sequence on mainContext and reports one outcome on updateAddressState. It
 * first calls getCartUseCase with the address id and quantity, then calls getConfigUseCase with
 * the token of the returned order. The second call runs only if the first succeeds, and either
 * failure posts Error with its throwable.
 */
package club.dorreria

import androidx.lifecycle.viewModelScope
import app.club.order.AddOrderUseCase
import it.telberio.mail.services.domain.model.ApiResult
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.Resource

fun LiberoClubShippingAddressesViewModel.addOrder(
    addressId: Int,
    quantity: Int
) = viewModelScope.launch(mainContext) {
    updateAddressState.postValue(Resource.Loading)
    val result = getCartUseCase.execute(AddOrderUseCase.Args(addressId, quantity))
    when (result) {
        is ApiResult.Error -> {
            Logger2.instance.error("Error adding order: ${result.throwable}")
            updateAddressState.postValue(Resource.Error(result.throwable))
        }
        is ApiResult.Success -> {
            val order = result.data
            // This result shadows the outer one, so from here it refers to the getConfigUseCase
            // call.
            val result = getConfigUseCase(order.token)
            when (result) {
                is ApiResult.Success -> {
                    updateAddressState.postValue(Resource.Success(Unit))
                }
                is ApiResult.Error -> {
                    Logger2.instance.error("Error adding order to cart: ${result.throwable}")
                    updateAddressState.postValue(Resource.Error(result.throwable))
                }
            }
        }
    }
}
