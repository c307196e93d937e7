/*
 * A fragment that shows one web page, taken from its navigation arguments, in a WebView under a
 * toolbar whose title is the optional title argument or a fallback string. The toolbar icon and
 * the system back press both go to manageBackButton. That method steps back through the WebView
 * history and, once the history is used up, sets clearHistory and navigates up. onPageFinished in
 * the WebViewClient reads the flag once and resets it. Links that reach shouldOverrideUrlLoading
 * open in the same WebView. onDestroy destroys the WebView only if onCreateView set the binding.
 */
package it.iol.mail.ui.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.WebViewBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import androidx.navigation.fragment.findNavController
import transition.FadeTransition

class GeneralWebView : BaseFragment() {

    /**
     * Scoped to the activity, so it is shared with the activity's other fragments. First read
     * happens in onCreateView, when requireActivity can succeed.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Parsed from the fragment's arguments by GeneralWebViewArgs.fromBundle, which throws if url
     * is missing or null.
     */
    private val args: GeneralWebViewArgs by navArgs()

    /**
     * Written by manageBackButton just before it navigates up. Read and reset to false by
     * onPageFinished, so one flag clears history and cache at most once.
     */
    private var clearHistory = false

    /**
     * Called when the view is created
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = WebViewBinding.inflate(inflater)
        binding.lifecycleOwner = this
        //bind toolbar
        val toolbarBinding = binding.toolbarBinding
        // Observed with the view lifecycle, so padding updates stop when the view is destroyed;
        // the status bar height becomes the toolbar's top padding.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { statusBarHeight ->
            toolbarBinding.container.setPadding(0, statusBarHeight, 0, 0)
        }
        // A null title falls back to the string resource, so the toolbar text is never null.
        val title = args.title ?: getString(R.string.help_page_label0)
        toolbarBinding.title.text = title
        toolbarBinding.icon.setOnClickListener {
            manageBackButton()
        }
        //bind page
        // The callback is bound to the view lifecycle, so it is removed with the view. While the
        // view exists it is always enabled and intercepts every back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    manageBackButton()
                }
            }
        )

        // Set again to white further down, and that later value is the one the WebView keeps.
        binding.webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_03))

        binding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Loads the link in this same WebView. Returning true tells the WebView not to
                // handle the URL again itself.
                view?.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Clearing runs only once a page has finished loading. clearCache(true) also
                // removes files cached on disk, not only in memory.
                if (clearHistory) {
                    clearHistory = false
                    binding.webView.clearHistory()
                    binding.webView.clearCache(true)
                }
                super.onPageFinished(view, url)
            }
        }

        // Enabled before loadUrl, so scripts already run on the first page.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(args.url)

        val webViewBackground = ContextCompat.getColor(requireContext(), R.color.white)
        binding.webView.setBackgroundColor(webViewBackground)

        return binding.root
    }

    override fun onDestroy() {
        // Frees the WebView's resources, if binding was set in onCreateView.
        if (::binding.isInitialized) binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * Turns off remote debugging of web contents and ignores any exception from that call, then
     * styles the status bar from the stored dark mode status.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            WebView.setWebContentsDebuggingEnabled(false)
        } catch (e: Exception) {
            // do nothing
        }
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so they apply to this fragment's enter and
        // exit.
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    private fun manageBackButton() {
        // Back first walks the WebView history. Only with nothing left to go back to does it flag
        // history clearing and navigate up.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            clearHistory = true
            findNavController().navigateUp()
        }
    }

    /**
     * Assigned in onCreateView. onDestroy checks isInitialized because it can run without a view
     * ever having been created.
     */
    lateinit var binding: WebViewBinding
}
