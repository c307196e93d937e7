/*
 * Backs a WebView that hosts the PayPal checkout and turns redirects to the payment service
 * backends into purchase events. Both shouldOverrideUrlLoading overloads feed handleUrl. It then
 * does one of three things: raises paypalErrorEvent, starts completePurchaseSuspend with the token
 * from the redirect, or sets an Error on completePurchaseResult when no token is found. Observers
 * watch those two events, and URLs outside the service list load normally.
 */
package app.cart

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.CompletePurchase
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import kotlinx.coroutines.launch
import timber.log.Timber
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class PayPalIFrameViewModel(
    val completePurchaseUseCase: CompletePurchaseUseCase
) : BaseViewModel() {

    val completePurchaseResult: SingleLiveEvent<Resource<CompletePurchase?>> = SingleLiveEvent()
    val paypalErrorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Matched with startsWith, so any path or query under these prefixes counts as a service URL.
     */
    private val paypalServiceUrls: List<String> = listOf(
        "https://service-one.example",
        "https://service-two.example"
    )

    private val paypalErrorMarker: String = "paypalError"

    val webViewClient: WebViewClient = object : WebViewClient() {
        @SuppressWarnings("deprecation")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            return if (url.isNullOrBlank()) false else handleUrl(url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            return if (request == null) false else handleUrl(
                request.url.toString()
            )
        }
    }

    // Handles only urls of the payment service backends, everything else is loaded by the WebView
    private fun handleUrl(url: String): Boolean {
        val isPaypalUrl = paypalServiceUrls.any { url.startsWith(it) }
        if (!isPaypalUrl) {
            return false
        }
        // The marker is searched anywhere in the URL, query included, and it takes precedence over
        // any token that is also present.
        if (url.contains(paypalErrorMarker)) {
            paypalErrorEvent.value = Unit
        } else {
            val uri = Uri.parse(url)
            // For example, a service URL with path /return and query token=abc yields the token
            // abc. A service URL without a token parameter yields null and goes to the Error
            // branch.
            val token = if (uri.path != null) {
                uri.getQueryParameter("token").also {
                    Timber.e("Paypal token is ${if (it == null) "null" else "received"}")
                }
            } else {
                Timber.i("Unable to parse paypal uri - return null token")
                null
            }

            if (token != null) {
                this.viewModelScope.launch(mainContext) {
                    completePurchaseSuspend(token = token)
                }
            } else {
                Timber.i("Unable to got token from paypal backend - $url")
                completePurchaseResult.value = Resource.Error(Exception("Got an error from paypal backend - $url"))
            }
        }
        // Every service URL returns true, whichever branch ran, so the WebView never navigates to
        // it.
        return true
    }

}
