/*
 * Shows a web page in a WebView for a password change and leaves the screen once the view model
 * reports a login result. The view model is initialised from the navigation arguments in
 * onCreateView, before setupObservers attaches observers in onViewCreated. When the endpoint
 * configuration arrives, its cookies are installed and its URL is loaded. Every URL the page then
 * navigates to is passed, with its cookies, to viewModel.checkUrl. A success or error on
 * loginRequestStatus then calls setNavigationRoute, which picks a destination based on the host
 * activity.
 */
package it.iol.mail.ui.changepassword

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics.AllCookiesRemovedCallback
import app.analytics.SessionCookiesRemovedCallback
import it.iol.mail.extension.navigateTo as navigateSafe
import app.databinding.AbstractWebPageBinding
import it.iol.mail.R
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.directcompose.ComposeActivity
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.splash.SplashActivity
import java.net.HttpCookie
import logging.Logger
import transition.FadeTransition

/**
 * The fragment is bound to AbstractWebPageBinding, and the view model is built by the factory
 * supplied by IOLRestFragment.
 */
class ChangePasswordWebViewFragment : IOLRestFragment() {
    var _binding: AbstractWebPageBinding? = null
    /**
     * This throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override val viewModel: ChangePasswordWebViewViewModel by viewModels { viewModelFactory }

    private val args: ChangePasswordWebViewFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = AbstractWebPageBinding.inflate(inflater, container, false)
        // This runs on every view creation, so a recreated view calls init again with the same
        // arguments.
        viewModel.init(args.migrationConfig, args.loginCheckData)
        return binding.root
    }

    override fun onDestroy() {
        // `_binding` is never reset to null, so once the view was created the WebView is
        // destroyed along with the fragment.
        _binding?.webView?.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.setupStatusBarLight(false)
        with(binding.toolbar) {
            // The toolbar is kept only for its header height; its title is blanked and its icon
            // hidden.
            title.text = ""
            icon.visibility = View.GONE
            setupHeaderHeight(container)
        }
        with(binding.webView) {
            // Each link the page follows is reported to the view model before the WebView loads
            // it.
            webViewClient =
                object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String,
                    ): Boolean {
                        // getCookie returns the cookie header for that URL, or null when it has
                        // none; either value is forwarded as is.
                        val cookieManager = CookieManager.getInstance()
                        val cookies = cookieManager.getCookie(url)
                        viewModel.checkUrl(url, cookies, args.migrationConfig, args.loginCheckData)
                        // Returning false lets the WebView load the URL itself, so checkUrl
                        // observes navigation without blocking it.
                        return false
                    }
                }
        }
        // The callback is enabled and tied to viewLifecycleOwner, so it consumes back presses only
        // while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is disabled on this screen
                }
            },
        )
        setupObservers()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupObservers() {
        with(viewModel) {
            // An init failure shows a dialog; success only hides progress, because page loading is
            // driven by endpointConfig.
            initRequestStatus.observe(viewLifecycleOwner) {
                when (it) {
                    is RequestStatus.Error -> {
                        dismissProgress()
                        showDialog()
                    }

                    RequestStatus.Loading -> showProgress()
                    is RequestStatus.Success -> dismissProgress()
                }
            }
            // Error and success both end in the same navigation, so the user leaves the screen
            // whatever the login outcome.
            loginRequestStatus.observe(viewLifecycleOwner) {
                when (it) {
                    is RequestStatus.Error -> {
                        dismissProgress()
                        setNavigationRoute()
                    }
                    RequestStatus.Loading -> {
                        // The page is hidden once login checking starts, so it cannot be used
                        // during the request.
                        binding.webView.visibility = View.GONE
                        showProgress()
                    }
                    is RequestStatus.Success -> {
                        dismissProgress()
                        setNavigationRoute()
                    }
                }
            }
            endpointConfig.observe(viewLifecycleOwner) {
                with(binding.webView) {
                    // JavaScript is enabled before loadUrl; the SuppressLint annotation on
                    // setupObservers covers this.
                    settings.javaScriptEnabled = true
                    val myCookies: Set<HttpCookie>? = it.cookies
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(true)
                    // Session and persistent cookies are cleared so that only the configuration's
                    // cookies remain.
                    cookieManager.removeSessionCookies(SessionCookiesRemovedCallback())
                    cookieManager.removeAllCookies(AllCookiesRemovedCallback())
                    // Each cookie, except the one named LIB_TK_CK, is written with
                    // HttpCookie.toString to four hosts. A null set writes nothing.
                    myCookies?.forEach { cookieLib: HttpCookie ->
                        if (cookieLib.name != "LIB_TK_CK") {
                            cookieManager.setCookie("https://selfcare.portal-one.example/", cookieLib.toString())
                            cookieManager.setCookie("https://selfcare.portal-two.example/", cookieLib.toString())
                            cookieManager.setCookie("https://login.portal-one.example", cookieLib.toString())
                            cookieManager.setCookie("https://login.portal-two.example", cookieLib.toString())
                        }
                    }
                    // Cookies are flushed to persistent storage before the first request is made.
                    cookieManager.flush()
                    loadUrl(it.url)
                }
            }
        }
    }

    /**
     * The destination depends on the host activity. Each branch pops its target inclusively, so
     * the back stack holds a fresh copy of that destination and nothing above it.
     */
    private fun setNavigationRoute() {
        val current = requireActivity()
        val currentDestination = R.id.changePasswordWebView
        when (current) {
            is MainActivity -> {
                navigateSafe(
                    R.id.nav_default,
                    currentDestination,
                    navOptions =
                        navOptions {
                            popUpTo(R.id.nav_default) {
                                inclusive = true
                            }
                        },
                )
            }

            is SplashActivity -> {
                // Inside SplashActivity, the flow continues to the main activity destination.
                navigateSafe(
                    R.id.mainActivity,
                    currentDestination,
                    navOptions =
                        navOptions {
                            popUpTo(R.id.mainActivity) {
                                inclusive = true
                            }
                        },
                )
            }

            is ComposeActivity -> {
                // Inside ComposeActivity, the flow returns to the start of the compose graph.
                navigateSafe(
                    R.id.mailNewGraph,
                    currentDestination,
                    navOptions =
                        navOptions {
                            popUpTo(R.id.mailNewGraph) {
                                inclusive = true
                            }
                        },
                )
            }

            else -> {
                // Only this fallback branch catches navigation exceptions; it logs them, so the
                // user stays on this screen.
                try {
                    navigateSafe(
                        R.id.nav_default,
                        currentDestination,
                        navOptions =
                            navOptions {
                                popUpTo(R.id.nav_default) {
                                    inclusive = true
                                }
                            },
                    )
                } catch (e: Exception) {
                    Logger.d("ChangePassword Navigation error: ${e.message} ")
                }
            }
        }
    }
}
