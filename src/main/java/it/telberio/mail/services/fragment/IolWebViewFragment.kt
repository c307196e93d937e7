/*
 * Shows a web page in a WebView under an app bar, configured wholly from navigation arguments:
 * URL, title, icon, DOM storage, cookie loading and goToHome. createContentView inflates and
 * stores the binding, onViewCreated sets up the bar and WebView and starts the load, and
 * onDestroyView destroys the WebView and then drops the binding. When goToHome is true, the bar's
 * navigation icon navigates up, and a system back press goes to the showcase instead of the
 * previous screen.
 */
package it.telberio.mail.services.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.databinding2.AbstractWebViewBinding
import app.ui.BaseServicesFragment
import app.ui.IolWebViewFragmentArgs

import it.telberio.mail.services.R

import timber.log.Timber

import ui.WebViewCookieLoader

class IolWebViewFragment : BaseServicesFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var binding: AbstractWebViewBinding? = null
    private val navArgs by navArgs<IolWebViewFragmentArgs>()

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed before the reference is dropped; binding must still be set
        // here, or !! throws.
        binding!!.webView.destroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Turns off remote debugging of web contents for all WebViews in the app process; any
            // exception is swallowed.
            WebView.setWebContentsDebuggingEnabled(false)
        } catch (e: Exception) {
            // Nothing to do
        }

        Timber.e("Opening webView with url ${getArgs().webViewLink} - useCookies ${getArgs().useCookies}")

        binding!!.let { b ->
            val appBar = b.appBarBinding.appBar
            // A null title is shown as an empty string.
            appBar.setup(
                getArgs().icon,
                this,
                getArgs().title ?: ""
            )
            // Without goToHome the navigation icon gets no click listener here.
            if (getArgs().goToHome) {
                appBar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }

            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing URLs to another app.
            val webViewClient = WebViewClient()

            b.webView.webViewClient = webViewClient
            b.webView.settings.javaScriptEnabled = true
            b.webView.settings.domStorageEnabled = getArgs().enableDomStorage

            val url = getArgs().webViewLink
            // With useCookies, loading is delegated to WebViewCookieLoader together with
            // cookieManager; otherwise the URL is loaded directly.
            if (getArgs().useCookies) {
                WebViewCookieLoader.loadWithCookies(b.webView, url, cookieManager)
            } else {
                b.webView.loadUrl(url)
            }

            if (getArgs().goToHome) {
                // Back press leads to the showcase instead of the previous screen
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        // Registered against viewLifecycleOwner, so it is removed with the view;
                        // it always opens the showcase with downForMaintenance false.
                        override fun handleOnBackPressed() {
                            val navController = findNavController()
                            val bundle = Bundle()
                            bundle.putBoolean("downForMaintenance", false)
                            navController.navigate(
                                R.id.action_iolWebViewFragment_to_showcaseFragment,
                                bundle,
                                null
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Saves the binding as a side effect so onViewCreated and onDestroyView can reach it.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?) = AbstractWebViewBinding.inflate(inflater, parent, false).also { binding = it }.root

    fun getArgs() = navArgs
}
