package club.dorreria

import android.support.v4.media.a_2
import app.club.order.AddOrderUseCase
import it.telberio.mail.services.domain.model.ApiResult
import livedata.postSuccess
import logging.Logger2
import viewmodel.Resource

/**
 * Two steps: add the order for addressId and quantity, then load the cart by the returned order
 * token. Success is posted only when both succeed.
 */
fun LiberoClubShippingAddressesViewModel.addOrder(
    addressId: Int,
    quantity: Int
) = launch {
    updateAddressState.postValue(Resource.Loading)
    val result = getCartUseCase.execute(AddOrderUseCase.AddOrderArgs(addressId, quantity))
    when (result) {
        is ApiResult.Error -> {
            Logger2.instance.error("Error adding order: ${result.throwable}")
            a_2.f(result.throwable, updateAddressState)
        }
        is ApiResult.Success -> {
            val order = result.data
            // Shadows the outer result, so errors below come only from the cart step.
            val result = cartWithIdUseCase(order.token)
            when (result) {
                is ApiResult.Success -> {
                    postSuccess(Unit, updateAddressState)
                }
                is ApiResult.Error -> {
                    Logger2.instance.error("Error adding order to cart: ${result.throwable}")
                    a_2.f(result.throwable, updateAddressState)
                }
            }
        }
    }
}
