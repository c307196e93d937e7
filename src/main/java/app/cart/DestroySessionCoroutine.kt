/*
 * Ends the session for PaymentSuccessViewModel, posting Loading on sessionState, then Success with
 * Unit or, after logging, Error with the use case's throwable.
 */
package app.cart

import it.telberio.mail.services.domain.model.ApiResult
import timber.log.Timber
import viewmodel.Resource

internal suspend fun PaymentSuccessViewModel.destroySessionCoroutine() {
    sessionState.postValue(Resource.Loading)
    when (val result = destroySessionUseCase.invoke(Unit)) {
        is ApiResult.Success -> {
            sessionState.postValue(Resource.Success(Unit))
        }

        is ApiResult.Error -> {
            Timber.i("DestroySession error ${result.throwable}")
            sessionState.postValue(Resource.Error(result.throwable))
        }
    }
}
