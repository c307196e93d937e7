/*
 * Ends the cart session for AddItemToCartViewModel. It posts Loading on pecStatusEvents and calls
 * destroySessionUseCase, then posts the success value, or logs the error and posts it.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Logger
import viewmodel.Resource
import viewmodel.postEvent

/**
 * This function is used to clear cart session.
 */
fun AddItemToCartViewModel.destroySession() = viewModelScope.launch {
    pecStatusEvents.postEvent(Resource.Loading)

    // The use case takes no input, so it is given Unit.
    val result = destroySessionUseCase(Unit)

    if (result.isSuccess) {
        result.map {
            pecStatusEvents.postEvent(Resource.Success(it))
        }
    }

    if (result.isError) {
        result.mapError { error ->
            Logger.i("Unable to destroySession - $error")
            pecStatusEvents.postEvent(Resource.Error(error))
        }
    }
}
