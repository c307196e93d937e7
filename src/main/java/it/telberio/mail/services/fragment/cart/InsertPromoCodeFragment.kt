/*
 * Shows a dialog with one input field where the user types a promo code, and passes that text to
 * the view model's checkPromoCode when the action button is tapped. The view model reports back
 * through cartDetailsEvent. A loading result shows progress, a success moves on to the
 * add-item-to-cart screen, and an error puts a message on promoCodeField for the field to display.
 * Typing again clears that message.
 */
package it.telberio.mail.services.fragment.cart

import ui.PaymentTracker
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import androidx.databinding.DataBindingUtil
import app.databinding2.FormBaseBinding2
import app.util.codec.getPremiumError
import it.telberio.mail.services.R
import it.telberio.mail.services.ui.AppBar
import java.util.Locale
import logging.Logger
import cart.invoice.InsertPromoCodeFragmentArgs
import viewmodel.Resource
import app.shop.util.AnalyticsEvents
import app.util.CursorColumnUtil
import app.cart.InsertPromoCodeViewModel

class InsertPromoCodeFragment : BaseDialogFragment() {

    /**
     * Nullable so it can be dropped in onDestroyView. onViewCreated works through binding?.also,
     * so nothing there runs while it is null.
     */
    private var binding: FormBaseBinding2? = null

    override val viewModel: InsertPromoCodeViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val cartViewModel: InsertPromoCodeFragmentArgs by navArgs()

    companion object {
        private const val ZERO_VALUE = 0
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insert_promo_code, container, false)

        binding?.setModel(viewModel)
        // Lets the layout's data-bound expressions follow the model's LiveData for as long as the
        // view lives.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root!!
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {
            AppBar.setup(it.headerBinding.appBar, this, R.string.screen_name_insertPromoCodeFragment)
            it.actionButton.setOnClickListener { _ ->
                viewModel.checkPromoCode(it.inputField.text.toString())
            }

            it.inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Any edit clears an error that is showing, so the message from a failed check
                    // goes away as soon as the user types.
                    viewModel.promoCodeField.error.setValue(null)
                }
            })

            // Focuses the field and opens the keyboard so the code can be typed straight away.
            it.inputField.apply {
                requestFocus()
                CursorColumnUtil.showKeyboard(requireContext(), this)
            }

            viewModel.apply {
                // Tied to the view lifecycle, so the observer is removed with the view and added
                // again on the next onViewCreated.
                cartDetailsEvent.observe(viewLifecycleOwner, Observer { res ->

                    when (res) {
                        is Resource.Success -> {
                            dismissProgress()
                            Logger.d("checkPromoCode success $res")
                            this@InsertPromoCodeFragment.findNavController().navigate(
                                R.id.action_insertPromoCodeFragment_to_addItemToCartFragment
                            )
                        }
                        is Resource.Error -> {
                            dismissProgress()
                            Logger.i("Unable to check promoCode, ${res.throwable}")
                            // If getPremiumError returns null, the error is set to null and no
                            // message shows.
                            viewModel.promoCodeField.error.value =
                                getPremiumError(
                                    res.throwable
                                )
                                    ?.messageToUser
                        }
                        Resource.Loading -> {
                            showProgress()
                            // Here it is the binding from the enclosing also block, not the
                            // result, so this logs the code as currently typed.
                            Logger.d("checkPromoCode loading ${it.inputField.text}")
                        }
                    }
                })
                // Tracks only on first creation, not when the fragment is restored from saved
                // state, so a restore does not record the event again.
                if (savedInstanceState == null) {
                    // The product type comes from the first item of the cart detail passed in the
                    // navigation arguments. The account type name is lowercased with Locale.ROOT
                    // so the value does not change with the device language.
                    PaymentTracker.trackEvent(
                        tracker,
                        AnalyticsEvents.CartScreen.CARRELLO_CODICE_SCONTO.toString(),
                        null,
                        cartViewModel.cartDetail.items[ZERO_VALUE].productType.toString(),
                        Locale.ROOT.let { locale ->
                            accountInfoHolder.accountInfo?.accountType?.name?.lowercase(
                                locale
                            )
                        })
                }
            }
        }

    }

}
