/*
 * Shows a URL from navigation arguments in a WebView, framed by Compose top and bottom bars and an
 * optional banner header. onCreateView inflates the layout, binds the four views and sets the
 * Compose content. It then requests the banner when allowed, installs a client that keeps the
 * WebView height across page loads, and finally loads the URL. The shared navigateUp lambda pops
 * the back stack and, when advertising is on, shows an interstitial.
 */
package it.telberio.news.ui

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavArgsLazy
import app.news.support.AdViewListener
import app.news.ui.AppTheme
import app.splitinstall.AppUtils
import adv.AdvReference
import it.telberio.maor.Maor
import it.telberio.news.NewsLibrary
import it.telberio.news.R
import news.fragment.BaseNewsFragment
import news.fragment.WebViewNavArgs
import java.lang.ref.WeakReference

class WebViewFragment: BaseNewsFragment() {

    /**
     * Holds the navigation args, parsed lazily from the fragment's arguments on first access, so
     * the arguments must be set by then.
     */
    val viewModel: WebViewNavArgs by NavArgsLazy(WebViewNavArgs::class, WebViewArguments(this))
    lateinit var appBarView: ComposeView
    lateinit var webView: WebView
    lateinit var brandHeaderView: FrameLayout
    lateinit var bottomBarView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_news_web_view, null)

        with(view) {
            appBarView = findViewById(R.id.webviewAppBar)
            webView = findViewById(R.id.webviewContent)
            brandHeaderView = findViewById(R.id.brandHeaderView)
            bottomBarView = findViewById(R.id.webviewBottomBar)
        }

        val navigateUp = {
            AppUtils.getNavController(this).navigateUp()

            if (navigator!!.state.advEnabled) {
                analytics!!.showInterstitial(WeakReference(activity))
            }
        }

        val userAtLeastOneAppModuleInstalled =
            navigator!!.state.advEnabled

        appBarView.apply {
            // Each bar's composition is disposed with the view tree's lifecycle, so it ends with
            // the fragment view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ProvideAppTheme {
                    WebViewTopBar(fragment = this@WebViewFragment, onBack = navigateUp)()
                }
            }
        }

        bottomBarView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ProvideAppTheme {
                    WebViewBody(fragment = this@WebViewFragment)()
                }
            }
        }

        // The header needs advertising enabled and the argument requesting it; otherwise no banner
        // is requested and the header keeps its layout visibility.
        val displayBrandHeader = (userAtLeastOneAppModuleInstalled && viewModel.showBrandHeader)

        // Only reads the visibility; the header is made visible once a banner arrives.
        brandHeaderView.visibility

        if (displayBrandHeader) {

            // The activity is held weakly so the pending ad request does not keep it alive.
            val wr = WeakReference<Activity>(activity)

            Maor.getInstance()
                .requestAdvertisement(
                    AdvReference(
                        "top",
                        NewsLibrary.getInstance().maorHandle),

                    wr,
                    AdViewListener { bannerView ->

                        brandHeaderView.visibility = View.VISIBLE

                        // Adding the banner is posted to the UI thread; if the activity is gone by
                        // then, the banner is not added.
                        activity?.runOnUiThread {

                            brandHeaderView.addView(bannerView)
                        }
                    }
                )
        }

        // Both client callbacks share this value: it is captured when a page starts and written
        // back when the page finishes.
        var savedHeight = 0

        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                savedHeight = webView.layoutParams.height
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Reassigning layoutParams, rather than only mutating them, triggers a new layout
                // with the restored height.
                webView.layoutParams = webView.layoutParams.also {
                    it.height = savedHeight
                }
            }
        }
        // JavaScript is enabled before loading, so scripts already run on the first page.
        webView.settings.javaScriptEnabled = true

        webView.loadUrl(viewModel.url)

        return view
    }

}
