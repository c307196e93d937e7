package app.cart

import it.telberio.mail.services.domain.model.ApiResult
import viewmodel.Resource

internal suspend fun PaymentSuccessViewModel.destroySessionCoroutine() {
    // Loading precedes the call; exactly one of Success or Error follows.
    sessionState.emit(Resource.Loading)
    when (val result = destroySessionUseCase.invoke(Unit)) {
        is ApiResult.Success -> {
            sessionState.emit(Resource.Success(Unit))
        }

        is ApiResult.Error -> {
            uv.a_2.a.i("DestroySession error ${result.throwable}")
            sessionState.emit(Resource.Error(result.throwable))
        }
    }
}
