/*
 * Collects a city and province in a dialog screen, then asks the view model to store them and
 * finish the purchase described by the navigation arguments. The value picked in the autocomplete
 * field is kept in cityProvArgs until the action button hands it to the view model. The view model
 * answers through completePurchaseEvent: Loading shows progress, Error shows an error dialog, and
 * Success leads to a thank-you screen chosen by the purchase type. Binding setup in
 * createContentView must run before onViewCreated reads binding.
 */
package it.telberio.mail.services.fragment.cart

import app.shop.util.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.cart.InsertCityProvViewModel
import app.databinding2.CityFormBinding4
import cart.invoice.CompletePurchaseFragmentArgs
import cart.invoice.ErrorClearingKeyListener
import cart.invoice.PaymentSuccessAction
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CityProvArgs
import it.telberio.mail.services.domain.model.CompletePurchase
import it.telberio.mail.services.ui.AppBar
import java.util.Locale
import timber.log.Timber
import tracking.trackEvent
import viewmodel.Resource

class InsertCityProvFragment : BaseDialogFragment() {

    private val navArgs by navArgs<CompletePurchaseFragmentArgs>()
    private val navArgsAlt by navArgs<CompletePurchaseFragmentArgs>()
    override val viewModel by viewModels<InsertCityProvViewModel> { viewModelFactory }
    private lateinit var binding: CityFormBinding4

    // City and province picked in the autocomplete field
    var cityProvArgs: CityProvArgs? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CityFormBinding4.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppBar.setup(
            binding.appBarBinding.appBar,
            this,
            R.string.screen_name_insertCityProvFragment
        )
        Timber.d(navArgsAlt.toString())
        binding.actionButton.setOnClickListener {
            // The property is copied to a local so the null check smart-casts, since a var
            // property cannot be narrowed; with no selection yet, focus moves back to the city
            // field instead.
            val cityProv = cityProvArgs
            if (cityProv != null) {
                viewModel.storeDataAndCompletePurchase(cityProv, navArgs.completePurchaseArgs)
            } else {
                binding.cityEdit.requestFocus()
            }
        }

        // Null emissions are ignored, so a previous pick survives. For example, a selected item
        // with name "Roma" and prov "RM" becomes CityProvArgs("Roma", "RM").
        binding.cityEdit.selectedItem.observe(viewLifecycleOwner) {
            if(it!=null) {
                cityProvArgs = CityProvArgs(it.name, it.prov)
            }
        }

        binding.cityEdit.setOnKeyListener(ErrorClearingKeyListener(binding,this))

        // Observed with viewLifecycleOwner, so results arriving after the view is destroyed are
        // not delivered to it.
        viewModel.completePurchaseEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    Timber.e("Purchase complete")
                    dismissProgress()
                    when (val completePurchase = it.payload) {
                        is CompletePurchase.ClubPurchase -> {
                            // Club purchases pass the transaction id under the key "idTransaction"
                            // to the thank-you page.
                            val bundle = Bundle()
                            bundle.putString("idTransaction", completePurchase.transactionId)
                            findNavController().navigate(
                                R.id.action_insertCityProvFragment_to_liberoClubThankYouPageFragment,
                                bundle,
                                null
                            )
                        }
                        CompletePurchase.PremiumPurchase -> {
                            // Premium purchases carry the cart details from the navigation
                            // arguments into the payment success destination.
                            findNavController().navigate(
                                PaymentSuccessAction(
                                    cartDetails = navArgs.cartDetails
                                )
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    dismissProgress()
                    showErrorDialog(throwable = it.throwable)
                }
                Resource.Loading -> {
                    showProgress()
                }
            }
        }

        // Tracked only on first creation, so recreation after rotation does not resend the event.
        // If cartDetails or its first item is missing, the product type becomes the text "null".
        // Locale.ROOT keeps the lowercase account type independent of the device language.
        if (savedInstanceState == null) {
            trackEvent(
                tracker,
                AnalyticsEvents.CartScreen.CARRELLO_COMPLETA_FATTURA.toString(),
                null,
                navArgs.cartDetails?.items?.firstOrNull()?.productType.toString(),
                accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase(Locale.ROOT),
                null
            )
        }
    }

}
