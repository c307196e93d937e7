/*
 * Confirms the cart and turns the router's destination into a CartAction on confirmCartEvents,
 * posting Loading first. Payment, self and mail business destinations post their action and return
 * at once. Only GO_TO_PEC_SETUP makes a second call, for the PEC status, whose result picks
 * between recovery and setup. A failure in either call is logged and posted as Resource.Error.
 */
package app.cart

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartRouterDestination
import timber.log.Timber
import viewmodel.Resource

internal suspend fun AddItemToCartViewModel.confirmCartCoroutine() {
    confirmCartEvents.postValue(Resource.Loading)
    when (val result = confirmCartUseCase.invoke(Unit)) {

        is ApiResult.Error -> {
            Timber.i("Unable to confirmCart - ${result.throwable}")
            confirmCartEvents.postValue(Resource.Error(result.throwable))
        }

        is ApiResult.Success -> {
            // Every branch except GO_TO_PEC_SETUP returns from the function, so when execution
            // continues past this when, pecResult holds the PEC status result.
            val pecResult = when(result.data) {

                CartRouterDestination.GO_TO_PEC_SETUP -> pecStatusUseCase.invoke(Unit)

                CartRouterDestination.GO_TO_PAYMENT -> {
                    confirmCartEvents.postValue(Resource.Success(AddItemToCartViewModel.CartAction.GoToPayment))
                    return
                }

                CartRouterDestination.SELF -> {
                    confirmCartEvents.postValue(Resource.Success(AddItemToCartViewModel.CartAction.SelfAction))
                    return
                }

                CartRouterDestination.GO_TO_MAIL_BUSINESS -> {
                    confirmCartEvents.postValue(Resource.Success(AddItemToCartViewModel.CartAction.GoToSolbeRio))
                    return
                }
            }

            if(pecResult is ApiResult.Success){
                val data = pecResult.data
                // For example, a status with two oldPecs posts GoToRecoveryPec, and an empty list
                // posts GoToPecSetup.
                if(data.oldPecs.isNotEmpty()){
                    confirmCartEvents.postValue(Resource.Success(AddItemToCartViewModel.CartAction.GoToRecoveryPec(data)))
                }
                else confirmCartEvents.postValue(Resource.Success(AddItemToCartViewModel.CartAction.GoToPecSetup(data)))
            }

            if(pecResult is ApiResult.Error){
                Timber.i("Unable to run getStatusPec - ${pecResult.throwable}")
                confirmCartEvents.postValue(Resource.Error(pecResult.throwable))
            }
        }
    }
}
