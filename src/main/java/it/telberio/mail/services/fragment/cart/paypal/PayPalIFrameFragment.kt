/*
 * Shows a PayPal page inside a dialog's WebView and sends the user on to another screen based on
 * what the view model reports. createContentView inflates the binding before onViewCreated reads
 * it, and onDestroyView clears it again. The view model supplies the WebView's client and exposes
 * two streams. A PayPal error event returns the user to the cart summary. Purchase results drive
 * the progress indicator, the error dialog, or navigation to a thank-you or success screen.
 */
package it.telberio.mail.services.fragment.cart.paypal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cart.PayPalIFrameViewModel
import app.databinding2.WebViewBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CompletePurchase
import app.paypal.ActionPayPalIFrameFragmentToPaymentSuccessFragment
import app.paypal.PayPalIFrameFragmentArgs
import base.BaseDialogFragment
import viewmodel.Resource

class PayPalIFrameFragment : BaseDialogFragment() {

    override val viewModel: PayPalIFrameViewModel by viewModels { viewModelFactory }
    private val navArgs: PayPalIFrameFragmentArgs by navArgs()
    /**
     * Nullable so the view can be released in onDestroyView; it is only set between
     * createContentView and onDestroyView.
     */
    private var binding: WebViewBinding? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any failure while turning off remote debugging is swallowed so the page still loads.
        try {
            WebView.setWebContentsDebuggingEnabled(false)
        } catch (e: Exception) {
        }

        // The !! assumes createContentView has already set binding and throws otherwise.
        this.binding!!.apply {
            this.appBarSection.appBar.setup(
                this@PayPalIFrameFragment,
                R.string.screen_name_payPalIFrameFragment,
                R.drawable.ic_dismiss,
            )

            webView.apply {
                // Settings are applied before loadUrl so they take effect for the first page.
                settings.apply {
                    javaScriptEnabled = true
                    allowContentAccess = true
                    domStorageEnabled = true
                }
                // The client is assigned before loading so it also sees the first navigation.
                webViewClient = viewModel.webViewClient
                loadUrl(navArgs.payPalUrl)
            }
        }

        viewModel.paypalErrorEvent.observe(viewLifecycleOwner) {
            // Returns to the cart summary with no Mirilio response and without starting a new PayPal
            // setup, keeping the club or non-club cart flag.
            findNavController().navigate(
                R.id.action_payPalIFrameFragment_to_cartSummaryFragment,
                Bundle().apply {
                    putString("mirilioResponse", null)
                    putBoolean("configureNewPaypal", false)
                    putBoolean("isClubCart", navArgs.isClubCart)
                },
                null
            )
        }

        viewModel.completePurchaseResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    dismissProgress()
                    // ClubPurchase is matched by type because it carries a transactionId, while
                    // PremiumPurchase is compared by equality. Any other payload dismisses the
                    // progress but stays on this screen.
                    if (it.payload is CompletePurchase.ClubPurchase) {
                        findNavController().navigate(
                            R.id.action_payPalIFrameFragment_to_liberoClubThankYouPageFragment,
                            Bundle().apply {
                                putString("idTransaction", it.payload.transactionId)
                            },
                            null
                        )
                    } else if (it.payload == CompletePurchase.PremiumPurchase) {
                        findNavController().navigate(
                            ActionPayPalIFrameFragmentToPaymentSuccessFragment(
                                cartDetails = navArgs.cartDetails
                            )
                        )
                    }
                }

                Resource.Loading -> {
                    showProgress()
                }

                is Resource.Error -> {
                    dismissProgress()
                    showErrorDialog(throwable = it.throwable)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun createContentView(inflater: LayoutInflater, root: ViewGroup?): View {
        // attachToRoot is false, so the view is returned here rather than added to root.
        binding = WebViewBinding.inflate(inflater, root, false)
        return binding!!.root
    }
}
