/*
 * Drives a cart checkout screen: it inflates the payment layout, wires radio buttons and
 * containers to listeners, starts the view model's screen setup once, and hands each observable
 * stream of the view model to its own handler object, which receives this fragment. The confirm
 * button turns the current payment state into purchase arguments and, when some are built, asks
 * the view model to complete the purchase. The public fields paymentMethod and invoiceData are
 * never assigned inside this class, so their values come from outside it. Navigation arguments can
 * lock the payment choice to a new credit card or to a new PayPal setup.
 */
package it.telberio.mail.services.fragment.cart

import android.os.Bundle
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.flurry.sdk.z0_2

import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ApiPremiumPayMethod
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.NewCreditCardPaymentArgs
import it.telberio.mail.services.domain.model.PaymentMethod
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase.CompletePurchaseUseCaseArgs
import it.telberio.mail.services.ui.AppBar

import base.BaseDialogFragment

import cart.invoice.CartConditionsHandler
import cart.invoice.CartSummaryFragmentArgs
import cart.invoice.CartSummaryToInvoiceAction
import cart.invoice.ActionCartSummaryFragmentToPaymentMethodListFragment
import cart.invoice.paymentMethodLayout
import cart.invoice.toolbar
import cart.invoice.CartSummaryCartDetailsHandler
import cart.invoice.CartSummaryCheckListener
import cart.invoice.CartSummaryClubHandler
import cart.invoice.CartSummaryErrorBinder
import cart.invoice.CartSummaryInvoiceDataHandler
import cart.invoice.CartSummaryPaymentMethodHandler
import cart.invoice.CartSummaryPurchaseHandler
import cart.invoice.CartSummaryRequireInvoiceHandler
import cart.invoice.CartSummaryStateHandler
import cart.invoice.ExclusiveCheckListener
import cart.invoice.PayPalResultHandler

import app.databinding2.PaymentMethodBinding2 as FragmentCartSummaryBinding

import kotlinx.coroutines.launch

import app.BuildConfig

import app.cart.CartSummaryViewModel
import app.cart.completePurchase

class CartSummaryFragment : BaseDialogFragment() {

    /**
     * Built through the viewModelFactory supplied by the base class, so the same instance survives
     * view recreation.
     */
    override val viewModel: CartSummaryViewModel by viewModels { viewModelFactory }
    val args by navArgs<CartSummaryFragmentArgs>()
    lateinit var binding: FragmentCartSummaryBinding

    /**
     * Stays NoMethod until something outside assigns it, and while it does, confirming depends on
     * the mirilio response or the PayPal radio.
     */
    var paymentMethod: PaymentMethod = PaymentMethod.NoMethod
    var invoiceData: InvoiceData? = null

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        binding = FragmentCartSummaryBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            AppBar.setup(appBar.toolbar, this@CartSummaryFragment, R.string.screen_name_liberoClubCartSummaryFragment)
            // Tapping any card logo or the radio itself ends with the credit-card radio checked.
            listOf(visaButton, mastercardButton, maestroButton, creditCardRadio).forEach {
                it.setOnClickListener { creditCardRadio.isChecked = true }
            }
            paymentMethodLayout.setOnClickListener { openPaymentMethodDialog() }
            invoiceContainer.setOnClickListener { openInvoiceDataDialog() }
            paypalRadioButton.setOnCheckedChangeListener(ExclusiveCheckListener(this@CartSummaryFragment, this))
            requireInvoiceSwitch.setOnCheckedChangeListener(CartSummaryCheckListener(this@CartSummaryFragment))

            // With a mirilio response, the choice is fixed to credit card, so a NoMethod payment
            // can only take the new-card branch of completePurchaseArgs.
            if (args.mirilioResponse != null) {
                creditCardRadio.isChecked = true
                creditCardRadio.isEnabled = false
                paypalRadioButton.isEnabled = false
            }

            // Runs after the mirilio block, so when both arguments are set, PayPal is checked last
            // and both radios stay disabled.
            if (args.configureNewPaypal) {
                paypalRadioButton.isChecked = true
                paypalRadioButton.isEnabled = false
                creditCardRadio.isEnabled = false
            }

            // Sets the button state before any observer has delivered data.
            updateConfirmButton()
        }
        // Only on first creation, so a recreated view does not rerun initScreen on the surviving
        // view model.
        if (savedInstanceState == null) {
            val isClub = args.isClubCart
            viewModel.run {
                viewModelScope.launch(dispatcher) { initScreen(isClub) }
            }
        }

        // Every observer is tied to viewLifecycleOwner, so it stops with the view and is
        // registered again on the next onViewCreated.
        viewModel.apply {
            navigationEvents.observe(viewLifecycleOwner, CartSummaryStateHandler(this@CartSummaryFragment))
            invoiceEvents.observe(viewLifecycleOwner, CartSummaryRequireInvoiceHandler(this@CartSummaryFragment))
            paymentMethod.observe(viewLifecycleOwner, CartSummaryPaymentMethodHandler(this@CartSummaryFragment))
            invoiceData.observe(viewLifecycleOwner, CartSummaryInvoiceDataHandler(this@CartSummaryFragment))
            completePurchaseEvents.observe(viewLifecycleOwner, CartSummaryPurchaseHandler(this@CartSummaryFragment))
            cartDetails.observe(viewLifecycleOwner, CartSummaryCartDetailsHandler(this@CartSummaryFragment))
            cartClub.observe(viewLifecycleOwner, CartSummaryClubHandler(this@CartSummaryFragment))
            couponEvents.observe(viewLifecycleOwner, PayPalResultHandler(this@CartSummaryFragment))
            linkConditions.observe(viewLifecycleOwner, CartConditionsHandler(this@CartSummaryFragment))
            promoText.observe(viewLifecycleOwner, CartSummaryErrorBinder(this@CartSummaryFragment))
        }

        binding!!.confirmButton.setOnClickListener { confirmButtonClicked() }
    }

    private fun confirmButtonClicked() {
        // A null result means no purchase call is made.
        val completePurchaseParams = completePurchaseArgs()
        if (completePurchaseParams != null) {
            viewModel.completePurchase(completePurchaseParams)
        }
    }

    private fun openPaymentMethodDialog() {
        // Passes the current cartDetails value, which is null if the cart has not been delivered
        // yet.
        findNavController().navigate(
            ActionCartSummaryFragmentToPaymentMethodListFragment(args.isClubCart, viewModel.cartDetails.value)
        )
    }

    private fun openInvoiceDataDialog() {
        // Same arguments as the payment-method dialog, but leads to the invoice screen.
        findNavController().navigate(
            CartSummaryToInvoiceAction(args.isClubCart, viewModel.cartDetails.value)
        )
    }

    fun updateConfirmButton() {
        binding!!.apply {
            val isChecked = if (checkConsent.visibility == View.VISIBLE) {
                checkConsent.isChecked
            } else {
                true
            }
            // Any one condition enables the button: for example NoMethod, no mirilio response and
            // PayPal unchecked gives false and a disabled button.
            val canConfirm = paymentMethod !is PaymentMethod.NoMethod
                || args.mirilioResponse != null
                || paypalRadioButton.isChecked

            confirmButton.isEnabled = canConfirm
        }
    }

    fun completePurchaseArgs(): CompletePurchaseUseCaseArgs? = binding!!.run {
        // A saved method wins over the radios: a CreditCard value yields CurrentPaymentMethod with
        // CREDIT_CARD even if the PayPal radio is checked.
        when (val payment = paymentMethod) {
            is PaymentMethod.CreditCard -> {
                CompletePurchaseUseCaseArgs.CurrentPaymentMethod(
                    BuildConfig.VERSION_CODE,
                    ApiPremiumPayMethod.CREDIT_CARD
                )
            }

            is PaymentMethod.PayPal -> {
                CompletePurchaseUseCaseArgs.CurrentPaymentMethod(
                    BuildConfig.VERSION_CODE,
                    ApiPremiumPayMethod.PAYPAL
                )
            }

            is PaymentMethod.NoMethod -> {
                // Credit card checked without a mirilio response makes the let yield null, so
                // nothing is purchased.
                if (creditCardRadio.isChecked) {
                    args.mirilioResponse?.let {
                        CompletePurchaseUseCaseArgs.NewCreditCard(
                            BuildConfig.VERSION_CODE,
                            NewCreditCardPaymentArgs(it)
                        )
                    }
                } else if (paypalRadioButton.isChecked) {
                    // Only starts the PayPal URL request and returns null, so the purchase itself
                    // is not sent from this click.
                    viewModel.run {
                        viewModelScope.launch(dispatcher) { requestPayPalUrl() }
                    }
                    null
                } else {
                    null
                }
            }
        }
    }

    /**
     * Example: a resource reading "Accept !!!terms" splits into "Accept " and "terms"; text after
     * a second marker is dropped.
     */
    fun formatClause(@StringRes stringRes: Int, url: String): SpannableString {
        // The part after "!!!" becomes an underlined link to the given url
        val clauseString = getString(stringRes).split("!!!")
        // getOrElse turns a missing part into an empty string, so a resource without the marker
        // gives an empty link part instead of an exception.
        val firstString = z0_2.d(clauseString.getOrElse(0) { "" })
        val linkString = z0_2.g(
            z0_2.g(clauseString.getOrElse(1) { "" }, URLSpan(url)),
            UnderlineSpan()
        )

        return z0_2.e(firstString, linkString)
    }
}
