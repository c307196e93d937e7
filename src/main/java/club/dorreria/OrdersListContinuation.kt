/*
 * Fetches orders through the use case and posts the list and a matching status to the view model.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import viewmodel.Resource

suspend fun MyOrdersViewModel.getOrdersList() {
    events.postValue(Resource.Loading)

    val result = useCase(Unit)
    if (result is ApiResult.Success) {
        orders.postValue(result.data)
        events.postValue(Resource.Success(Unit))
    } // if
    if (result is ApiResult.Error) {
        // On error the list is reset to empty, so observers never keep a previous result.
        orders.postValue(ArrayList())
        events.postValue(Resource.Error(result.throwable))
    } // if
}
