/*
 * Backs the Paytipper iframe flow: PaytipperVPayCoroutine fills vPayResult, and a WebViewClient
 * fills completePurchaseStep by watching navigation in the embedded page. When the WebView is
 * about to load one of four fixed redirect URLs, the client posts the matching outcome as a
 * Success and cancels that navigation. Any other URL loads normally. The client only reports
 * outcomes once its owner sets it on the WebView.
 */
package app.pay.viewmodel

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.usecase.pay.PaytipperVPayUseCase
import it.telberio.mail.services.domain.model.PaytipperCompletePurchaseNextStep
import it.telberio.mail.services.domain.model.PaytipperVPayResult
import it.telberio.mpa.tracker.Tracker
import logging.Logger2
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class PaytipperIFrameViewModel(
    val repository: PaytipperVPayUseCase,
    val tracker: Tracker
) : BaseViewModel() {

    //Result of the VPay request
    val vPayResult = SingleLiveEvent<Resource<PaytipperVPayResult>>()

    //This is the final step, after the webflow of PayTipper itself
    // is done and we know how it ended
    val completePurchaseStep = SingleLiveEvent<Resource<PaytipperCompletePurchaseNextStep>>()


    //This listener is listening for the redirection URLs
    //to know the results of the webflow in page
    val webViewClient = object : WebViewClient() {

        /**
         * Handles the pages after the payment is done
         */
        private fun String.handleUrl(): Boolean {
            Logger2.d("PaytipperIFrameViewModel#handleUrl for url: $this")

            // Matching uses exact string equality, so a redirect carrying a query string, fragment
            // or trailing slash falls through to else and loads as a normal page.
            return when (this) {
                "https://storeservice/payment/paytipperAccept" -> {
                    Logger2.e("Payment accepted")
                    // Returning true stops the WebView from loading the redirect page; only the
                    // outcome is needed.
                    completePurchaseStep.postValue(Resource.Success(PaytipperCompletePurchaseNextStep.ACCEPT))
                    true
                }

                "https://storeservice/payment/paytipperDecline" -> {
                    Logger2.i("Payment declined")
                    completePurchaseStep.postValue(Resource.Success(PaytipperCompletePurchaseNextStep.DECLINE))
                    true
                }

                "https://storeservice/payment/paytipperException" -> {
                    Logger2.i("Payment exception")
                    completePurchaseStep.postValue(Resource.Success(PaytipperCompletePurchaseNextStep.EXCEPTION))
                    true
                }

                "https://storeservice/payment/paytipperCancel" -> {
                    Logger2.e("Payment canceled")
                    completePurchaseStep.postValue(Resource.Success(PaytipperCompletePurchaseNextStep.CANCEL))
                    true
                }

                else -> {
                    false
                }
            }
        }

        // Older platform versions call this String overload, while the WebResourceRequest overload
        // below is used from API 24. A null url returns false.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Logger2.d("PaytipperIFrameViewModel#shouldOverrideUrlLoading for url: $url")

            return url?.handleUrl() ?: false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Logger2.d("PaytipperIFrameViewModel#shouldOverrideUrlLoading for url: ${request?.url}")

            // A null request becomes the text "null" through toString(), which matches no case, so
            // the page loads and nothing is posted.
            return request?.url.toString().handleUrl()
        }
    }

}
