package app.cart

import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger
import viewmodel.Resource

/**
 * This sends banknik to setDefaultPaymentUseCase. destroySessionEvents goes to Loading, then to Success
 * or Error.
 */
suspend fun PaymentMethodListViewModel.setDefaultPaymentSuspend(
    banknik: String
) {
    destroySessionEvents.value = Resource.Loading
    val result: ApiResult<Unit> = setDefaultPaymentUseCase(banknik)
    if (result is ApiResult.Success) {
        destroySessionEvents.value = Resource.Success(Unit)
    }

    if (result is ApiResult.Error) {
        Logger.i("Unable to setDefaultPaymentUseCase ${result.throwable}")
        destroySessionEvents.value = Resource.Error(result.throwable)
    }
}
