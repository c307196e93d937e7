/*
 * Requests a Paytipper receipt for the stored arguments and reports the outcome through the
 * thank-you page view model's receiptEvent: Loading, then Success with the receipt or Error with
 * the throwable. The view model supplies the repository and tracker, so this class holds only the
 * arguments.
 */
package app.pay.viewmodel

import app.shop.util.AnalyticsEvents
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaytipperReceiptArgs
import logging.Logger2
import ui.PaymentTracker
import viewmodel.Resource

class GetReceiptCoroutine(private val payThankYouPageViewModel: PayThankYouPageViewModel,
                          private val paytipperReceiptArgs: PaytipperReceiptArgs) {

    suspend operator fun invoke() {
        // Loading is posted before the suspending call, so observers can show progress while the
        // request runs.
        payThankYouPageViewModel.receiptEvent.postValue(Resource.Loading)

        when (val result = payThankYouPageViewModel.repository.executePaytipperReceipt(paytipperReceiptArgs)) {
            is ApiResult.Success -> {
                val receiptResult = result.data
                Logger2.d("Paytipper Receipt success with PDF size: ${receiptResult.pdfContent?.size}")

                // The analytics event is sent before the Success post, so a successful receipt is
                // tracked even if no observer consumes the result.
                PaymentTracker.trackEvent(
                    tracker = payThankYouPageViewModel.tracker,
                    screen = AnalyticsEvents.PayScreen.PAY_RICEVUTA.toString(),
                    payloadCategory = AnalyticsEvents.Section.PAY.toString(),
                    payloadAction = AnalyticsEvents.Section.LIBERO.toString(),

                )

                payThankYouPageViewModel.receiptEvent.postValue(Resource.Success(receiptResult))
            }
            is ApiResult.Error -> {
                Logger2.i("Paytipper Receipt failled ${result.throwable}")
                payThankYouPageViewModel.receiptEvent.postValue(Resource.Error(result.throwable))
            }
        }
    }
}
