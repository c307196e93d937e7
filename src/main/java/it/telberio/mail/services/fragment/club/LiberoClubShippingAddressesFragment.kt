package it.telberio.mail.services.fragment.club

import adapter.ActionListAdapter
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
import compat.ColorResources
import databinding.FragmentLiberoClubShippingAddressesBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.GetAddresses
import kotlinx.coroutines.launch
import logging.Logger
import shipping.ShippingAddressesAdapter
import app.club2.ShippingAddressesFragmentArgs
import utils.hide
import utils.trackEvent
import viewmodel.Resource
import java.io.Serializable

/**
 * Lists the Libero Club shipping addresses and lets the user add, edit or delete them.
 */
class LiberoClubShippingAddressesFragment : BaseDialogFragment(),
    ActionListAdapter.OnItemActionListener<GetAddresses> {
    private val args: ShippingAddressesFragmentArgs by navArgs()
    /**
     * Set in createContentView and cleared in onDestroyView, so the fragment holds no views past
     * the view's lifetime. Each `!!` below is valid only between those two calls.
     */
    private var binding: FragmentLiberoClubShippingAddressesBinding? = null

    override val viewModel: LiberoClubShippingAddressesViewModel by viewModels {
        viewModelFactory
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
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
        val toolbar = binding!!.contentBinding.toolbar
        toolbar.apply {
            background = ColorResources.getDrawable(context, R.color.color_22)
        }

        // The title string depends on whether the screen was opened from the profile.
        toolbar.setupToolbarWithIcon(
            titleFragmentManager = this,
            titleStringId = if (args.isFromProfile)
                R.string.screen_name_liberoClubShippingAddressesFragmentFromProfile
            else
                R.string.screen_name_liberoClubShippingAddressesFragment

        )

        // The add button is hidden when the screen is opened from the profile, so the origin flag
        // decides which actions exist.
        binding!!.actionButton.visibility =
            if (args.isFromProfile) View.GONE else View.VISIBLE
        viewModel.addressesState.observe(viewLifecycleOwner) {
            // A new adapter is built on every emission, so each update replaces the whole list
            // instead of merging into it.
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

        viewModel.loadAddressesState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    Logger.e { }
                    dismissProgress()
                    showError(null, it.throwable)
                }
                is Resource.Loading -> {
                    Logger.e { }
                    showProgress()
                }
                is Resource.Success -> {
                    Logger.e { }
                    dismissProgress()
                }
            }
        }

        viewModel.loadAddressesState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    Logger.e { }
                    dismissProgress()
                    showError(null, it.throwable)
                }
                is Resource.Loading -> {
                    Logger.e { }
                    showProgress()
                }
                is Resource.Success -> {
                    Logger.e { }
                    dismissProgress()
                }
            }
        }

        viewModel.deleteAddressState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                    Logger.e { }
                }
                is Resource.Error -> {
                    Logger.e { }
                    showError(null, it.throwable)
                    dismissProgress()
                }
                is Resource.Success -> {
                    Logger.e { }
                    showMessageDialog(
                        title = getString(R.string.screen_name_liberoClubShippingAddressesFragment_delete_success_title),
                        description = getString(R.string.screen_name_liberoClubShippingAddressesFragment_delete_success_message),
                        positiveButton = getString(R.string.button_ok),
                        null,
                        DeleteSuccessDialogListener(this)
                    )
                    trackEvent(
                        viewModel.tracker,
                        AnalyticsEvents.ClubScreen.CLUB_ELIMINA_INDIRIZZO.toString(),
                        section = AnalyticsEvents.Section.CLUB.toString(),
                        subsection = AnalyticsEvents.Section.LIBERO.toString()
                    )
                    dismissProgress()
                }
            }
        }
        binding!!.actionButton.setOnClickListener {
            val bundle = Bundle()
            // The origin flag is forwarded so the edit screen gets the same isFromProfile value as
            // this one.
            bundle.putBoolean(ARG_IS_FROM_PROFILE, args.isFromProfile)
            findNavController().navigate(
                R.id.action_liberoClubShippingAddressesFragment_to_liberoClubEditAddressFragment,
                bundle
            )
        }

        binding!!.image.setOnClickListener {
            findNavController().navigate(R.id.action_shippingAddressesFragment_to_liberoClubProfileFragment)
        }

        binding!!.title.setOnClickListener {
            findNavController().navigate(R.id.action_shippingAddressesFragment_to_liberoClubProfileFragment)
        }
        // Loading and screen tracking run only on first creation. After a configuration change the
        // ViewModel keeps its state and the observers above get the last value again, so the list
        // is not fetched or tracked twice.
        if (savedInstanceState == null) {
            val viewModel = viewModel
            // This runs in viewModelScope on the ViewModel's dispatcher, so the request outlives
            // the view. Its result comes back only through the observed states.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.loadShippingAddresses()
            }
            trackEvent(
                viewModel.tracker,
                AnalyticsEvents.ClubScreen.CLUB_LISTA_INDIRIZZI.toString(),
                section = AnalyticsEvents.Section.CLUB.toString(),
                subsection = AnalyticsEvents.Section.LIBERO.toString()
            )
        }
    }

    override fun onEditAddress(address: GetAddresses) {
        val bundle = Bundle()
        bundle.putBoolean(ARG_IS_FROM_PROFILE, args.isFromProfile)
        // The bundle method is picked from the runtime type of GetAddresses. If it is neither
        // Parcelable nor Serializable, no address is put and the edit screen gets only the origin
        // flag.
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
        // The delete outcome is reported through deleteAddressState, which drives the progress,
        // error and success dialog.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.deleteAddress(item)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * These are the bundle keys read under these names by the edit-address destination.
         * Renaming one changes what that screen receives.
         */
        private const val ARG_IS_FROM_PROFILE = "isFromProfile"
        private const val ARG_ADDRESS = "address"
    }
}
