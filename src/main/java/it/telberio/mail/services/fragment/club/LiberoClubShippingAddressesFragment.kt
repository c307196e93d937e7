/*
 * Shows the user's club shipping addresses in a list and reacts to LiveData streams exposed by the
 * view model. On first creation it starts loading the addresses on the view model's coroutine
 * scope. addressesState rebuilds the adapter and switches between the list and the empty-state
 * views, while loadAddressesState and deleteAddressState drive the progress indicator and the
 * dialogs. Adapter rows call back into onEditAddress and onDeleteAddress. Adding and editing both
 * navigate to the same edit destination and forward the isFromProfile flag, and the binding is
 * only valid between createContentView and onDestroyView.
 */
package it.telberio.mail.services.fragment.club

import app.libero.adapters.AddressListAdapter
import app.shop.util.AnalyticsEvents
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import club.dorreria.LiberoClubShippingAddressesViewModel
import androidx.core.content.ContextCompat
import app.databinding2.RecyclerBaseBinding as FragmentLiberoClubShippingAddressesBinding
import androidx.lifecycle.Observer
import app.club2.ShippingAddressesObserver
import club.dorreria.getCart
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.GetAddresses
import kotlinx.coroutines.launch
import app.club2.ShippingAddressesAdapter
import app.club2.ShippingAddressesFragmentArgs
import ui2.hide
import ui.PaymentTracker.trackEvent
import viewmodel.Resource
import java.io.Serializable

/**
 * Lists the Libero Club shipping addresses and lets the user add, edit or delete them.
 */
class LiberoClubShippingAddressesFragment : BaseDialogFragment(),
    AddressListAdapter.AddressActionListener<GetAddresses?> {
    /**
     * isFromProfile picks the toolbar title, hides the action button and the row radios, and is
     * forwarded to the edit screen.
     */
    private val args: ShippingAddressesFragmentArgs by navArgs()
    /**
     * Set in createContentView and cleared in onDestroyView, so the fragment does not keep views
     * after they are destroyed; every binding!! access runs while the view exists.
     */
    private var binding: FragmentLiberoClubShippingAddressesBinding? = null

    /** The row whose radio is checked: the address the order is shipped to. */
    @JvmField
    var selectedPosition = DEFAULT_VALUE
    /**
     * Read-only alias of selectedPosition, which starts at DEFAULT_VALUE (0), the first row.
     */
    val selectedIndex: Int get() = selectedPosition

    /** The rows' radios are hidden when the list is opened from the profile (no order to ship). */
    class SelectionState(val hideSelection: Boolean)
    /**
     * Builds a new instance on each call from the current navigation argument.
     */
    fun selectionState() = SelectionState(args.isFromProfile)

    /**
     * The factory is inherited from BaseDialogFragment.
     */
    override val viewModel: LiberoClubShippingAddressesViewModel by viewModels {
        viewModelFactory
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false because the caller attaches the returned root view itself.
        val result = FragmentLiberoClubShippingAddressesBinding.inflate(
            inflater,
            container,
            false
        )
        binding = result
        return result.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding!!.contentBinding.appBar
        toolbar.apply {
            // Loads a color resource as the toolbar background drawable.
            background = ContextCompat.getDrawable(context, R.color.color_22)
        }

        toolbar.setupToolbarWithIcon(
            this,
            if (args.isFromProfile)
                R.string.screen_name_liberoClubShippingAddressesFragmentFromProfile
            else
                R.string.screen_name_liberoClubShippingAddressesFragment

        )

        // Opened from the profile there is no order to ship, so the proceed button is removed from
        // the layout.
        binding!!.actionButton.visibility =
            if (args.isFromProfile) View.GONE else View.VISIBLE
        viewModel.addressesState.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter. A non-empty list enables proceeding and hides
            // the empty-state divider and subtitle. An empty list disables the button, hides the
            // list and shows them.
            binding!!.list.adapter = ShippingAddressesAdapter(this, it)
            if (it.isNotEmpty()) {
                binding!!.actionButton.isEnabled = true
                binding!!.topDivider.hide()
                binding!!.subtitle.hide()
            } else {
                binding!!.actionButton.isEnabled = false
                binding!!.list.hide()
                binding!!.topDivider.visibility = View.VISIBLE
                binding!!.subtitle.visibility = View.VISIBLE
            }
        }

        // Loading shows the progress indicator, and both Success and Error dismiss it. Error also
        // shows the throwable in an error dialog.
        viewModel.loadAddressesState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    dismissProgress()
                    showErrorDialog(this, null, it.throwable)
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()
                }
            }
        }

        // Deletion reports through its own stream. On Success it shows a confirmation dialog,
        // passes ShippingAddressesLoader(this) as its last argument, logs the delete event and
        // then hides the progress indicator.
        viewModel.deleteAddressState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Error -> {
                    showErrorDialog(this, null, it.throwable)
                    dismissProgress()
                }
                is Resource.Success -> {
                    showMessageDialog(
                        this,
                        title = getString(R.string.screen_name_liberoClubShippingAddressesFragment_delete_success_title),
                        message = getString(R.string.screen_name_liberoClubShippingAddressesFragment_delete_success_message),
                        positiveButtonText = getString(R.string.button_ok),
                        null,
                        ShippingAddressesLoader(this)
                    )
                    trackEvent(
                        viewModel.tracker,
                        AnalyticsEvents.ClubScreen.CLUB_ELIMINA_INDIRIZZO.toString(),
                        payloadCategory = AnalyticsEvents.Section.CLUB.toString(),
                        payloadAction = AnalyticsEvents.Section.LIBERO.toString()
                    )
                    dismissProgress()
                }
            }
        }
        // Proceed: the cart is fetched, then the order is placed for the checked address
        // (ShippingAddressesObserver) and the cart summary opens.
        binding!!.actionButton.setOnClickListener {
            // Removing earlier observers first keeps repeated taps from stacking observers that
            // would each handle the same emission.
            viewModel.addAddressState.removeObservers(viewLifecycleOwner)
            viewModel.addAddressState.observe(viewLifecycleOwner, Observer(ShippingAddressesObserver(this)))
            viewModel.getCart()
        }

        binding!!.image.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_FROM_PROFILE, args.isFromProfile)
            findNavController().navigate(
                R.id.action_liberoClubShippingAddressesFragment_to_liberoClubEditAddressFragment,
                bundle
            )
        }

        // Tapping the title acts like tapping the add image and opens the edit screen with no
        // address.
        binding!!.title.setOnClickListener { binding!!.image.performClick() }
        // Runs only on first creation. After a configuration change the view model survives and
        // its LiveData re-delivers the last value, so there is no reload and no duplicate screen
        // event.
        if (savedInstanceState == null) {
            val viewModel = viewModel
            // Running on the view model's scope and dispatcher lets the load outlive the view.
            // Results arrive through loadAddressesState and addressesState.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.loadShippingAddresses()
            }
            trackEvent(
                viewModel.tracker,
                AnalyticsEvents.ClubScreen.CLUB_LISTA_INDIRIZZI.toString(),
                payloadCategory = AnalyticsEvents.Section.CLUB.toString(),
                payloadAction = AnalyticsEvents.Section.LIBERO.toString()
            )
        }
    }

    override fun onEditAddress(address: GetAddresses) {
        val bundle = Bundle()
        bundle.putBoolean(ARG_IS_FROM_PROFILE, args.isFromProfile)
        // A runtime check picks the bundle method that matches the type. If GetAddresses is
        // neither Parcelable nor Serializable, only the profile flag is sent.
        if (Parcelable::class.java.isAssignableFrom(GetAddresses::class.java)) {
            bundle.putParcelable(ARG_ADDRESS, address as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetAddresses::class.java)) {
            bundle.putSerializable(ARG_ADDRESS, address as Serializable)
        }
        findNavController().navigate(
            R.id.action_liberoClubShippingAddressesFragment_to_liberoClubEditAddressFragment,
            bundle,
            null
        )
    }

    override fun onDeleteAddress(item: GetAddresses) {
        val viewModel = viewModel
        // The outcome is reported to the deleteAddressState observer in onViewCreated.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.deleteAddress(item)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * These keys must match the argument names expected by the edit destination.
         */
        private const val ARG_IS_FROM_PROFILE = "isFromProfile"
        private const val ARG_ADDRESS = "address"
    }
}
