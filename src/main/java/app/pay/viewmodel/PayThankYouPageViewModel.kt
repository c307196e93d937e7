/*
 * Holds the receipt use case, the tracker and receiptEvent, which GetReceiptCoroutine fills; this
 * view model runs no requests itself.
 */
package app.pay.viewmodel

import app.usecase.pay.PaytipperReceiptUseCase
import it.telberio.mail.services.domain.model.PaytipperReceiptResult
import it.telberio.mpa.tracker.Tracker
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class PayThankYouPageViewModel(
    val repository: PaytipperReceiptUseCase,
    val tracker: Tracker
) : BaseViewModel() {

    val receiptEvent = SingleLiveEvent<Resource<PaytipperReceiptResult>>()
}
