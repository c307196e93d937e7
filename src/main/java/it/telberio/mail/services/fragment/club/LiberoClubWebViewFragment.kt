/*
 * Shows the help page in a web view under a toolbar with a dismiss icon, loading the URL from
 * vetrinaConfig through WebViewCookieLoader with the base fragment's cookieManager.
 */
package it.telberio.mail.services.fragment.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import app.ui.BaseServicesFragment
import databinding.WebViewBinding
import it.telberio.mail.services.R
import ui.WebViewCookieLoader

class LiberoClubWebViewFragment : BaseServicesFragment() {

    /**
     * Cleared in onDestroyView so the web view is not held after its view is gone.
     */
    private var binding: WebViewBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Debugging is a process-wide WebView setting, and any exception from it is ignored so the
        // page still loads.
        try {
            WebView.setWebContentsDebuggingEnabled(false)
        } catch (e: Exception) {
        }

        binding!!.let { binding ->
            binding.includedBinding.appBar.background =
                ContextCompat.getDrawable(binding.includedBinding.appBar.context, R.color.color_22)
            binding.includedBinding.appBar.setupToolbarWithIcon(
                fragment = this,
                title = R.string.screen_name_clubWebViewFragment,
                icon = R.drawable.ic_dismiss
            )
            // The help field of getHelpUrl() is the address, and loading starts on every view
            // creation.
            WebViewCookieLoader.loadWithCookies(binding.webView, vetrinaConfig.getHelpUrl().help, cookieManager)
        }
    }
}
