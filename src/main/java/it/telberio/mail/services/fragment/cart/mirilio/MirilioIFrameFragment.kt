/*
 * Hosts a payment web page inside a dialog. It inflates a WebView binding, sets the WebView up
 * with JavaScript on and file access off, exposes the view model to page scripts, and starts a
 * parameter fetch in the view model. When pageEvents reports success, the page is loaded. When
 * pageFinished turns true, the fetched parameters are pushed into the page through setParams and a
 * tracking event is sent. mirilioResponseEvents then closes the page with the response, or shows
 * an error whose retry action closes it with null.
 */
package it.telberio.mail.services.fragment.cart.mirilio

import app.shop.util.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.databinding2.WebViewBinding3 as WebViewBinding
import it.telberio.mail.services.R
import java.nio.charset.Charset
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.Resource
import timber.log.Timber
import ui.PaymentTracker
import app.cart.MirilioParamsContinuation
import app.cart.MirilioIFrameViewModel
import cart.mirilio.MirilioClosePageAction
import cart.mirilio.MirilioIFrameFragmentArgs

class MirilioIFrameFragment : BaseDialogFragment() {

    /**
     * Set in createContentView and cleared in onDestroyView; every binding!! below relies on
     * running between those two calls.
     */
    private var binding: WebViewBinding? = null

    private val mirilioViewModel: MirilioIFrameViewModel by viewModels { viewModelFactory }

    /**
     * Navigation arguments; only cartDetails is read here, to build the tracking category.
     */
    val argsViewModel by navArgs<MirilioIFrameFragmentArgs>()

    /**
     * Hands the viewModels-backed instance to the base class, so both sides work with one view
     * model.
     */
    override val viewModel: MirilioIFrameViewModel get() = mirilioViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers are registered on viewLifecycleOwner, so they stop before the binding is
        // dropped here.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Any exception is swallowed so that the rest of the view setup still runs.
            WebView.setWebContentsDebuggingEnabled(false)
        } catch (e: Exception) {
            // Ignored
        }

        with(requireNotNull(binding)) {
            appBarBinding.appBar.setup(
                this@MirilioIFrameFragment,
                R.string.screen_name_mirilioIFrameFragment,
                R.drawable.ic_dismiss
            )
            closeButton.setOnClickListener {
                // Sends a hash of the account email to the page's sendForm function; see
                // SendFormAction.
                SendFormAction(this@MirilioIFrameFragment, this).invoke()
            }
            binding!!.webView.settings.allowUniversalAccessFromFileURLs = false
            binding!!.webView.settings.javaScriptEnabled = true
            binding!!.webView.settings.allowFileAccess = false
            binding!!.webView.settings.builtInZoomControls = true
            binding!!.webView.settings.displayZoomControls = false
            webView.run {
                // Page scripts reach the view model's exposed methods under the global name
                // Android, and the view model also supplies the WebViewClient.
                addJavascriptInterface(viewModel, "Android")
                webViewClient = viewModel.webViewClient
            }
            viewModel.run {
                // Launched in viewModelScope on mainContext rather than lifecycleScope, so it is
                // tied to the view model, not to this view.
                viewModelScope.launch(mainContext) { MirilioParamsContinuation(this@run).invokeSuspend() }
            }

            // Loading shows progress, success hides it and loads the hosted page, and error hides
            // it, shows a dialog and logs the throwable.
            viewModel.pageEvents.observe(viewLifecycleOwner) {
                if (it is Resource.Success) {
                    dismissProgress()
                    binding!!.webView.loadUrl("https://static.example/mail/app/2021/store/config/mirilio/v2/mirilio_prod.html")
                } else if (it is Resource.Error) {
                    dismissProgress()
                    showErrorDialog(throwable = it.throwable)
                    Timber.i("Unable to load mirilio page - ${it.throwable}")
                } else if (it == Resource.Loading) {
                    showProgress()
                }
            }

            viewModel.pageFinished.observe(viewLifecycleOwner) { endLoading ->
                if (endLoading) {
                    val args = argsViewModel
                    binding!!.webView.run {
                        val params = viewModel.pageParams
                        if (params != null) {
                            loadUrl(
                                "javascript:setParams('" +
                                    "${jsEscape(params.email)}'," +
                                    "'${jsEscape(params.creditCardCountry)}'," +
                                    "'${jsEscape(params.tenantId)}'," +
                                    "'${jsEscape(params.id)}'," +
                                    "'${jsEscape(params.signature)}'," +
                                    "'${jsEscape(params.token)}'," +
                                    "'${jsEscape(params.key)}'," +
                                    "'${jsEscape(params.url)}'," +
                                    "'${jsEscape(params.paymentGateway)}'," +
                                    "'${jsEscape(params.fieldPassthrough1)}'," +
                                    "'${jsEscape(params.fieldPassthrough2)}" +
                                    "');"
                            )
                            viewModel.run {
                                // The category is the first cart item's productType as text, which
                                // is "null" when the cart or its items are missing or empty. The
                                // action is the lowercased account type name, or null.
                                PaymentTracker.trackEvent(
                                    tracker,
                                    screen = AnalyticsEvents.CartScreen.CARRELLO_NUOVA_CARTA.toString(),
                                    payloadCategory = args.cartDetails?.items?.firstOrNull()?.productType.toString(),
                                    payloadAction = accountInfoHolder.accountInfo?.accountType?.name?.lowercase(),
                                )
                            }
                        } else {
                            // Without params, nothing is pushed to the page and no tracking event
                            // is sent.
                            Timber.i("No MIRILIO PAGE PARAMS - WHY?")
                        }
                    }
                }
            }

            viewModel.mirilioResponseEvents.observe(viewLifecycleOwner) {
                if (it is Resource.Error) {
                    dismissProgress()
                    // The retry action closes the page with a null response instead of repeating
                    // the request.
                    showErrorDialog(
                        this@MirilioIFrameFragment,
                        error = it.throwable,
                        retryAction = {
                            lifecycleScope.launch(Dispatchers.Main) {
                                MirilioClosePageAction(this@MirilioIFrameFragment, null)()
                            }
                        }
                    )
                } else if (it is Resource.Success) {
                    dismissProgress()
                    // The success payload is cast to String; a payload of any other type throws
                    // ClassCastException.
                    val response = it.payload as String

                    lifecycleScope.launch(Dispatchers.Main) {
                        MirilioClosePageAction(this@MirilioIFrameFragment, response)()
                    }
                }
            }

            // Both branches disable the close button; it is enabled again only through
            // nativeButtonEnabled.
            viewModel.loading.observe(viewLifecycleOwner) { showing ->
                if (showing) {
                    closeButton.isEnabled = false
                    showProgress()
                } else {
                    closeButton.isEnabled = false
                    dismissProgress()
                }
            }

            viewModel.nativeButtonEnabled.observe(viewLifecycleOwner) { enabled ->
                binding!!.closeButton.isEnabled = enabled
            }
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        // Stored before the root is returned, because onViewCreated reads it right after.
        return requireNotNull(binding).root
    }

    // Escapes a value placed inside a single-quoted JavaScript string literal
    private fun jsEscape(value: String?): String =
        value.toString().replace("\\", "\\\\").replace("'", "\\'")

    /**
     * Computes the MD5 of the email, using the platform default charset, as lowercase hex with two
     * zero-padded digits per byte, so the byte 0x0a gives "0a" and the result has 32 characters.
     * With no email, an empty string is sent instead.
     */
    class SendFormAction(private val fragment: MirilioIFrameFragment, private val binding: WebViewBinding) : () -> Unit {
        override fun invoke() {
            val email = fragment.accountInfoHolder.accountInfo?.email
            val emailMd5Hex = if (email != null) {
                val instance: MessageDigest = MessageDigest.getInstance("MD5")
                instance.update(email.toByteArray(Charset.defaultCharset()))
                instance.digest().joinToString("") { "%02x".format(it) }
            } else {
                ""
            }
            binding.webView.loadUrl("javascript:sendForm('$emailMd5Hex')")
        }
    }
}
