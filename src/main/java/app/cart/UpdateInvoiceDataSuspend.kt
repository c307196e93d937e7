/*
 * Saves invoice data through paymentUseCase and mirrors the call on updateResult: Loading first,
 * then Success with the returned data, or Error with the throwable, which is also logged.
 */
package app.cart

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.InvoiceData
import timber.log.Timber
import viewmodel.Resource

internal suspend fun InvoiceViewModel.updateInvoiceDataSuspend(
    invoiceData: InvoiceData
) {
    updateResult.value = Resource.Loading
    val result = paymentUseCase(invoiceData)
    if (result is ApiResult.Success) {
        updateResult.value = Resource.Success(result.data)
    }
    if (result is ApiResult.Error) {
        Timber.i("Unable to update invoiceData ${result.throwable}")
        updateResult.value = Resource.Error(result.throwable)
    }
}
