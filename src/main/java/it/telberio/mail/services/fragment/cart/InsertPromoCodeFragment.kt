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
import databinding.FragmentInsertPromoCodeBinding
import app.util.codec.ApiErrorExtractor
import it.telberio.mail.services.R
import it.telberio.mail.services.ui.AppBar
import java.util.Locale
import logging.Logger
import cart.invoice.InsertPromoCodeFragmentArgs
import viewmodel.Resource
import app.shop.util.AnalyticsEvents
import util.ViewUtils
import app.cart.InsertPromoCodeViewModel

class InsertPromoCodeFragment : BaseDialogFragment() {

    private var binding: FragmentInsertPromoCodeBinding? = null

    override val viewModel: InsertPromoCodeViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val cartViewModel: InsertPromoCodeFragmentArgs by navArgs()

    companion object {
        private const val ZERO_VALUE = 0
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentInsertPromoCodeBinding
            .inflate(inflater, container, false)

        binding?.model = viewModel
        binding?.lifecycleOwner = this

        return binding?.root!!
    }


    /**
     * Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The binding is null until createContentView runs and again after onDestroyView, so every use
     * below goes through binding?.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {
            AppBar.setup(it.toolbar.toolbar, this, R.string.screen_name_insertPromoCodeFragment)
            it.apply.setOnClickListener { _ ->
                viewModel.checkPromoCode(it.promoCode.text.toString())
            }

            it.promoCode.addTextChangedListener(object : TextWatcher {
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

                // Any edit clears the previous error message, so a stale error never stays next to
                // new input.
                override fun afterTextChanged(p0: Editable?) {
                    viewModel.binder.promoCodeResponse.setValue(null)
                }
            })

            it.promoCode.apply {
                requestFocus()
                ViewUtils.showKeyboard(requireContext(), this)
            }

            viewModel.apply {
                resources.observe(viewLifecycleOwner, Observer { res ->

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
                            // Null when the extractor finds no premium error, which clears the
                            // message instead of showing one.
                            viewModel.binder.promoCodeResponse.value =
                                ApiErrorExtractor.getPremiumError(
                                    res.throwable
                                )
                                    ?.messageToUser
                        }
                        Resource.Loading -> {
                            showProgress()
                            // Here it is the binding from the outer also, since this lambda's
                            // parameter is named res.
                            Logger.d("checkPromoCode loading ${it.promoCode.text}")
                        }
                    }
                })
                binder.registerNavigationFactories(
                    listOf(this@InsertPromoCodeFragment.navigationProvider.navigationFactory)
                )
                // Tracked only on first creation, so recreation such as rotation does not repeat
                // the screen event.
                if (savedInstanceState == null) {
                    PaymentTracker.trackEvent(
                        tracker,
                        AnalyticsEvents.ScreenName.CARRELLO_CODICE_SCONTO.toString(),
                        null,
                        cartViewModel.cartDetail.items[ZERO_VALUE].productType.toString(),
                        Locale.ROOT.let { locale ->
                            accountInfoHolder.accountInfo?.accountType?.name?.lowercase(
                                locale
                            )
                        },
                        valid = null)
                }
            }
        }

    }

}
