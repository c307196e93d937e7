/*
 * Backs a WebView page that reports back to the app through methods exposed to JavaScript, and
 * turns each callback into LiveData updates. getMirilioParams fetches the page data, webViewClient
 * flags when a page has loaded, and the bridge methods drive the loader, the native button and the
 * outcome event. Each bridge method moves its work onto Dispatchers.Main, because JavaScript
 * interface calls arrive off the main thread and LiveData values must be set there.
 */
package app.cart

import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mirilio.MirilioPageFetcher
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.MirilioPageParams
import it.telberio.mail.services.domain.model.MirilioPageType
import it.telberio.mail.services.viewmodel.cart.MirilioResponseException
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class MirilioIFrameViewModel(
    private val mirilioPageUseCase: MirilioPageFetcher,
    val accountInfoHolder: AccountInfoHolder,
    val tracker: Tracker
) : BaseViewModel() {

    var pageParams: MirilioPageParams? = null
    val pageEvents = SingleLiveEvent<Resource<Unit>>()
    val mirilioResponseEvents = SingleLiveEvent<Resource<String>>()
    val pageFinished = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val nativeButtonEnabled = MutableLiveData<Boolean>()

    suspend fun getMirilioParams() : ApiResult<*> {
        // Always asks for the PREMIUM page type and returns the raw result. pageParams is not set
        // here.
        return mirilioPageUseCase.executeMirilioPageType(MirilioPageType.PREMIUM)
    }

    val webViewClient: WebViewClient? = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // Fires for every page that finishes loading, so observers may see true more than
            // once.
            pageFinished.setValue(true)
        }
    }

    @JavascriptInterface
    @Suppress("unused")
    fun showLoader() {
        viewModelScope.launch(Dispatchers.Main) { loading.setValue(true) }

        //Closing the loader if this takes more than 14 sec
        viewModelScope.launch(Dispatchers.Main) {
            // handleSuccess and handleError do not cancel this timer, so it sets loading to false
            // 14000 ms after each showLoader call even if the loader was already hidden.
            delay(14000)
            loading.setValue(false)
        }
    }

    @JavascriptInterface
    @Suppress("unused")
    fun handleSuccess(params: String?) {
        viewModelScope.launch(Dispatchers.Main) {
        loading.value = false
        // A null payload only hides the loader and posts no event. Otherwise the string is passed
        // on unparsed.
        if(params != null) {
            try {
                mirilioResponseEvents.value = Resource.Success(params);
            } catch (e: java.lang.Exception) {
                Logger2.i("Unable to parse mirilio response " + e)
                mirilioResponseEvents.setValue(Resource.Error(e))
            }
        }
        }
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setNativeButtonEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.Main) { nativeButtonEnabled.value = enabled }
    }

    @JavascriptInterface
    @Suppress("unused")
    fun handleError(errorCode : String, errorMessage : String) {
        viewModelScope.launch(Dispatchers.Main) {

        loading.value = false

        Logger2.i("errorCode ${errorCode} errorMessage ${errorMessage}")
        // The code and message are wrapped in MirilioResponseException so observers receive them
        // through the same event as successful responses.
        mirilioResponseEvents.setValue(
            Resource.Error(
                MirilioResponseException(
                    errorCode,
                    errorMessage
                )
            )
        )
        }
    }
}
