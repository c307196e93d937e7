/*
 * Shows the first cart item with its price, proration and discount, and lets the user apply or
 * remove a promo code and then confirm the purchase. The cart is requested from the view model on
 * a fresh start. The view model's cartDetails stream fills the layout and stores the latest cart
 * in a field, which the click handlers and the confirm result handler read. Confirming emits
 * Resource states on confirmCartEvents, and on success a CartAction chooses the next destination.
 * Back presses ask the view model to destroy the session, and a success on pecStatusEvents pops
 * the back stack.
 */
package it.telberio.mail.services.fragment.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseDialogFragment
import app.cart.AddItemToCartViewModel
import app.cart.confirmCartCoroutine
import app.cart.destroySession
import app.cart.getCart
import app.cart.removePromoCode
import androidx.lifecycle.viewModelScope
import cart.invoice.AddItemToCartToCartSummaryAction
import cart.invoice.CheckPecStatusAction
import cart.invoice.InsertNewDomainAction
import cart.invoice.InsertPromoCodeAction
import cart.invoice.RecoverValidatedPecAccountAction
import kotlinx.coroutines.launch
import it.telberio.mail.services.databinding.FragmentAddItemToCartBinding
import ui2.hide
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.ui.AppBar
import logging.Logger
import viewmodel.Resource

class AddItemToCartFragment : BaseDialogFragment() {

    /**
     * Set only by the cartDetails observer. The click handlers check isInitialized so that taps
     * before the first cart arrives do nothing. The confirm result handler reads it without that
     * check.
     */
    private lateinit var cartDetails: CartDetails

    override val viewModel: AddItemToCartViewModel by viewModels { viewModelFactory }

    /**
     * Holds a value only between createContentView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentAddItemToCartBinding? = null
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may stay
        // alive on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppBar.setup(binding.appBar.appBar, this, R.string.screen_name_addItemToCartFragment)

        // This enabled callback, scoped to the view lifecycle, replaces the default back
        // navigation. The screen is popped only later, when pecStatusEvents reports success.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Logger.d("onBackPressed() of AddItemToCartFragment")
                    viewModel.destroySession()
                }
            }
        )

        // The arrow and its container both open promo code entry with the current cart.
        binding.angleRightButton.setOnClickListener { if (::cartDetails.isInitialized) findNavController().navigate(InsertPromoCodeAction(cartDetails)) }
        binding.insertPromoCodeContainer.setOnClickListener { if (::cartDetails.isInitialized) findNavController().navigate(InsertPromoCodeAction(cartDetails)) }
        // Passes null as the code when the cart has no discount details.
        binding.removePromoCodeButton.setOnClickListener { if (::cartDetails.isInitialized) viewModel.removePromoCode(cartDetails.codeDiscountDetails?.promoCode) }
        binding.promoCodeButtonWithCodeContainer.setOnClickListener { if (::cartDetails.isInitialized) viewModel.removePromoCode(cartDetails.codeDiscountDetails?.promoCode) }

        binding.buyButton.setOnClickListener {
            // Runs on the view model's scope, so the confirm call is not cancelled when this view
            // is destroyed. Its results still come back through confirmCartEvents.
            viewModel.viewModelScope.launch { viewModel.confirmCartCoroutine() }
        }

        viewModel.cartDetails.observe(viewLifecycleOwner, { cartDetails ->
            this.cartDetails = cartDetails
            binding.apply {
                totalOrderPriceText.text = cartDetails.totalAmount.toString()
                // Only the first item is displayed, and an empty item list would throw here.
                val item = this@AddItemToCartFragment.cartDetails.items[0]
                cartItemTitle.text = item.genericName
                // For example, 1 gives the monthly text, 12 the yearly text, and 6 the duration
                // template filled with 6. Zero or negative values fall back to the title with the
                // generic name removed, ignoring case.
                cartItemDescription.text = when (item.numMonths) {
                    1 -> getString(R.string.strMonthlyContract)
                    12 -> getString(R.string.strYearlyContract)
                    in 1..Int.MAX_VALUE -> getString(R.string.strMonthlyDurationTemplate, item.numMonths)
                    else -> item.title.replace(item.genericName, "", ignoreCase = true).trim()
                }

                prorationContainer.apply {
                    // Hidden first so that a proration shown for an earlier cart does not linger
                    // when the new item has none.
                    hide()
                    val value = item.prorationAmount
                    if (value != null) {
                        visibility = View.VISIBLE
                        prorationAmount.text = value.toString()
                    }
                }

                // For an inline discount, price 10 and priceLineDiscounted 8 give value 2.0, shown
                // as "-2.0". A null discounted price shows the whole price negated.
                if (item.showDiscountInline != null && (item.showDiscountInline==1)) {
                    val value = item.price - (item.priceLineDiscounted ?: 0F)
                    prorationContainer.hide()
                    discountCodeAppliedContainer.visibility = View.VISIBLE
                    discountCodeAppliedValue.text = value.toString()
                    discountCodeAppliedValue.text = "-${discountCodeAppliedValue.text}"
                }

                subPriceText.text = item.price.toString()

                // Both branches make the icon invisible, whatever the product type.
                when (item.productType) {
                    MainShowcase.Type.PEC -> productTypeIcon.visibility = View.INVISIBLE
                    MainShowcase.Type.CLUB,
                    MainShowcase.Type.PLUS,
                    MainShowcase.Type.PAY,
                    MainShowcase.Type.MAIL_BUSINESS,
                    MainShowcase.Type.TARIFFE,
                    MainShowcase.Type.UNKNOWN,
                    MainShowcase.Type.TEASER -> productTypeIcon.visibility = View.INVISIBLE
                }

                // When a promo code is applied, its total replaces any inline discount text
                // written above. Note that this text has no minus prefix.
                cartDetails.codeDiscountDetails?.let { code ->
                    promoCodeButtonWithCodeContainer.visibility = View.VISIBLE
                    insertPromoCodeContainer.visibility = View.INVISIBLE
                    discountCodeAppliedContainer.visibility = View.VISIBLE
                    promoCodeText.text = code.promoCode
                    discountCodeAppliedValue.text = code.amountTotPromoCode.toString()
                } ?: run {
                    // With no code, the entry row is shown, and the discount row stays visible
                    // only for an inline discount.
                    promoCodeButtonWithCodeContainer.visibility = View.INVISIBLE
                    insertPromoCodeContainer.visibility = View.VISIBLE
                    if (cartDetails.items[0].showDiscountInline != null && (cartDetails.items[0].showDiscountInline == 1)) {
                        discountCodeAppliedContainer.visibility = View.VISIBLE
                    } else {
                        discountCodeAppliedContainer.visibility = View.INVISIBLE
                    }
                }
            }
        })

        viewModel.confirmCartEvents.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Resource.Success -> {
                    // Success and Error both re-enable the buy button that Loading disabled, so it
                    // cannot be pressed twice while a confirm is pending.
                    binding.buyButton.isEnabled = true
                    dismissProgress()
                    Logger.d("Result indicates $result")
                    // The cast throws if the success payload is not a CartAction.
                    val cartAction = result.payload as AddItemToCartViewModel.CartAction
                    val navigateToRecoverPecDirections = when (cartAction) {
                        is AddItemToCartViewModel.CartAction.GoToPecSetup -> {
                            CheckPecStatusAction(
                                cartAction.pecStatus,
                                cartDetails.items[0].permalink!!
                            )
                        }
                        is AddItemToCartViewModel.CartAction.GoToRecoveryPec -> {
                            RecoverValidatedPecAccountAction(
                                    cartAction.pecStatus,
                                    cartDetails.items[0].permalink!!
                                )
                        }
                        AddItemToCartViewModel.CartAction.GoToSolbeRio -> {
                            InsertNewDomainAction(
                                cartDetails.items[0].permalink!!
                            )
                        }
                        AddItemToCartViewModel.CartAction.GoToPayment -> AddItemToCartToCartSummaryAction()
                        // SelfAction keeps the user on this screen, so nothing is navigated.
                        AddItemToCartViewModel.CartAction.SelfAction -> null
                    }
                    navigateToRecoverPecDirections?.let(findNavController()::navigate)
                }
                is Resource.Error -> {
                    binding.buyButton.isEnabled = true
                    dismissProgress()
                    // The error is shown in a dialog, and the user stays here to retry.
                    showErrorDialog(throwable = result.throwable)
                    Logger.i("Unable to check confirmCartApi, ${result.throwable}")
                }
                Resource.Loading -> {
                    binding.buyButton.isEnabled = false
                    showProgress()
                    Logger.d("Loading... from confirmCartApi")
                }
            }
        })

        // Despite its name, this stream carries the outcome of destroying the session that the
        // back press started.
        viewModel.pecStatusEvents.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Resource.Error -> {
                    dismissProgress()
                    showErrorDialog(throwable = result.throwable)
                    Logger.i("Unable to destroySession, ${result.throwable}")
                }
                Resource.Loading -> {
                    Logger.d("Loading... from destroySession $result")
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()
                    Logger.d("Session destroyed")
                    findNavController().popBackStack()
                }
            }
        })

        // These states track loading the cart. The cart content itself arrives through
        // cartDetails, so success only hides the progress indicator.
        viewModel.navigationEvents.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Resource.Error -> {
                    dismissProgress()
                    showErrorDialog(throwable = result.throwable)
                    Logger.i("Unable to get cart, ${result.throwable}")
                }
                Resource.Loading -> {
                    Logger.d("Loading... $result")
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()
                    Logger.d("Cart received")
                }
            }
        })

        // The cart is fetched only on first creation. After a configuration change, the retained
        // view model's cartDetails redelivers its last value to the new observer.
        if (savedInstanceState == null) {
            viewModel.getCart()
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The layout is inflated without being attached to the container, and the binding is kept
        // until onDestroyView.
        _binding = FragmentAddItemToCartBinding.inflate(inflater, container, false)
        return binding.root
    }
}
