/*
 * Shows a payment page in a WebView by posting the request URL and data from the navigation
 * arguments, then reacts to two LiveData streams from the view model. When the purchase completion
 * step reports ACCEPT, it builds VPay arguments from the compile result and launches the VPay
 * coroutine. A VPay result leads to the thank-you screen on success and to the error screen on
 * failure. createContentView must run before onViewCreated, because it inflates the binding and
 * fills the lateinit compile fields that both observers read.
 */
package it.telberio.mail.services.fragment.pay

import app.shop.util.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding2.WebContentBinding
import app.tracking.IOLOrderDetails as OrderDetails
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompletePurchaseNextStep
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mail.services.domain.model.PaytipperVPayArgs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.ralbetro.nav.PaytipperIFrameArgs
import app.ralbetro.nav.PaytipperIFrameToRalbeTroErrorAction
import app.ralbetro.nav.PaytipperIFrameToThankYouAction
import viewmodel.Resource
import timber.log.Timber
import ui.PaymentTracker
import base.BaseDialogFragment
import app.pay.viewmodel.PaytipperIFrameViewModel
import app.pay.viewmodel.PaytipperVPayCoroutine
import kotlinx.coroutines.launch

class PaytipperIFrameFragment : BaseDialogFragment() {

    private val navArgs: PaytipperIFrameArgs by navArgs()

    override val viewModel: PaytipperIFrameViewModel by viewModels { viewModelFactory }

    /**
     * Copied from the navigation arguments in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var compileResult: PaytipperCompileResult

    private lateinit var compileArgs: PaytipperCompileArgs

    /**
     * Holds the inflated layout only between createContentView and onDestroyView, and the !! uses
     * depend on that window.
     */
    private var binding: WebContentBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off remote debugging of WebView contents; any exception from this call is ignored
        // and setup continues.
        try {
            WebView.setWebContentsDebuggingEnabled(false)
        } catch (ex: Exception) {
        }
        binding!!.toolbar.appBar.setup(
            this,
            title = R.string.screen_name_ralbeTroPaymentConfirmationFragment,
            icon = R.drawable.ic_dismiss,
        )
        binding!!.webView.apply {
            with(settings) {
                // JavaScript and DOM storage are enabled for the posted page, and the view model's
                // client receives the page's loading callbacks.
                javaScriptEnabled = true
                allowContentAccess = true
                domStorageEnabled = true
            }
            webViewClient = viewModel.webViewClient
            // Sends an HTTP POST with the request's data rather than a GET, and loads the response
            // into the view.
            postUrl(navArgs.payglobeRequest.url, navArgs.payglobeRequest.postData)
        }
        viewModel.vPayResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    dismissProgress()
                    // Tracked only on first creation, not when the view is restored
                    if (savedInstanceState == null) {
                        PaymentTracker.trackPaytipperCompile(
                            viewModel.tracker,
                            screen = AnalyticsEvents.PayScreen.PAY_CONFERMA,
                            payloadCategory = AnalyticsEvents.Section.PAY.toString(),
                            payloadAction = AnalyticsEvents.Section.LIBERO.toString(),
                            result = compileResult,
                            orderStatus = OrderDetails.OrderStatus.ADDEDTOBASKET,
                        )
                    }
                    // The payload is asserted non-null on Success, so a null payload would throw
                    // here, after the tracking call.
                    val result = it.payload!!
                    val action = PaytipperIFrameToThankYouAction(
                        result.operationId,
                        result.verificationCode,
                        navArgs.paytipperCompileResult,
                    )
                    findNavController().navigate(action)
                }
                is Resource.Error -> {
                    dismissProgress()
                    val action = PaytipperIFrameToRalbeTroErrorAction(
                        navArgs.productType,
                        navArgs.paytipperCompileResult,
                    )
                    findNavController().navigate(action)
                }
                Resource.Loading -> {
                    showProgress()
                }
            }
        }
        // Only ACCEPT continues to VPay. DECLINE, EXCEPTION and CANCEL all go to the error screen,
        // and any other value does nothing.
        viewModel.completePurchaseStep.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    Timber.i("Complete purchase failed")
                    dismissProgress()
                    // A failure here shows a dialog and stays on this screen, whereas a VPay
                    // failure navigates to the error screen.
                    showErrorDialog(throwable = it.throwable)
                }
                Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()
                    when (it.payload!!) {
                        PaytipperCompletePurchaseNextStep.ACCEPT -> {
                            val vPayArgs = PaytipperVPayArgs(
                                operationId = compileResult.operationId.toString(),
                                email = compileArgs.email,
                                paymentId = compileResult.paymentId,
                                fee = compileResult.fee,
                                authtime = SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(
                                    Date(),
                                ),
                            )
                            Timber.i("Calling Paytipper VPay with args $vPayArgs...")
                            // Runs the VPay coroutine in the view model's scope on its main
                            // context. It therefore outlives this view and is cancelled only when
                            // the view model is cleared.
                            viewModel.viewModelScope.launch(viewModel.mainContext) { PaytipperVPayCoroutine(viewModel, vPayArgs)() }
                        }
                        PaytipperCompletePurchaseNextStep.DECLINE,
                        PaytipperCompletePurchaseNextStep.EXCEPTION,
                        PaytipperCompletePurchaseNextStep.CANCEL,
                        -> {
                            val action = PaytipperIFrameToRalbeTroErrorAction(
                                navArgs.productType,
                                navArgs.paytipperCompileResult,
                            )
                            findNavController().navigate(action)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun createContentView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = WebContentBinding.inflate(layoutInflater, container, false)
        // Fills the lateinit fields here, before onViewCreated attaches the observers that read
        // them.
        compileResult = navArgs.paytipperCompileResult
        compileArgs = navArgs.paytipperCompileArgs
        return binding!!.root
    }
}
