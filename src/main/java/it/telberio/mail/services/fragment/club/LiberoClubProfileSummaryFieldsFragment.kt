/*
 * Shows a dialog screen with the user's pay profile fields and a button that moves on to the
 * payment info screen. The layout is data-bound to ClubProfileFieldsViewModel. The fragment asks
 * the view model for the profile only on first creation, not after a state restore. Two view-model
 * streams, profileState and vetrinaState, both drive the base class's progress indicator and error
 * dialog. A successful profile result is handed back to the view model, which fills the bound
 * fields.
 */
package it.telberio.mail.services.fragment.club

import app.shop.util.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.BaseDialogFragment
import app.databinding2.ActionButtonBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PayProfile
import kotlinx.coroutines.launch
import viewmodel.Resource
import club.dorreria.ClubProfileFieldsViewModel
import ui.PaymentTracker

class LiberoClubProfileSummaryFieldsFragment : BaseDialogFragment() {

    /**
     * Set in createContentView and cleared in onDestroyView, so the fragment holds no reference to
     * a destroyed view hierarchy.
     */
    private var binding: ActionButtonBinding? = null
    override val viewModel: ClubProfileFieldsViewModel by viewModels { viewModelFactory }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val itemBinding: ActionButtonBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_libero_club_cytalor_summary_fields,
            container, false
        )

        itemBinding.setViewModel(viewModel)
        // A lifecycle owner is needed for LiveData expressions in the layout to refresh when
        // populateFields changes the view model's values.
        itemBinding.lifecycleOwner = this
        binding = itemBinding
        return itemBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! relies on createContentView having run and set binding before onViewCreated.
        val appBar = binding!!.appBar.appBar
        appBar.background = ContextCompat.getDrawable(appBar.context, R.color.color_22)
        appBar.setupToolbarWithIcon(
            this,
            R.string.screen_name_liberoClubProfileSummaryFieldsFragment,
            R.drawable.ic_dismiss
        )

        // savedInstanceState is null only on first creation, so the fetch and the screen event are
        // not repeated on rotation. The observers below are still re-attached and receive the view
        // model's latest state.
        if (savedInstanceState == null) {
            // Loads the profile data on the view model's own dispatcher
            viewModel.getProfile()

            PaymentTracker.trackEvent(
                tracker = viewModel.tracker,
                screen = AnalyticsEvents.ClubScreen.CLUB_PROFILO.toString(),
                payloadAction = AnalyticsEvents.Section.CLUB.toString(),
                payloadCategory = AnalyticsEvents.Section.LIBERO.toString(),
            )
        }

        binding!!.actionButton.setOnClickListener {
            findNavController().navigate(R.id.action_liberoClubProfileSummaryFieldsFragment_to_liberoClubPaymentInfosFragment)
        }
        // Observers tied to viewLifecycleOwner are removed with the view, so a recreated view does
        // not get duplicate observers.
        viewModel.profileState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success<*> -> {
                    dismissProgress()
                    // Resource.Success<*> carries an untyped payload, so it is cast here; a
                    // payload of any other type would throw ClassCastException.
                    viewModel.populateFields(state.payload as PayProfile)
                }
                is Resource.Error -> {
                    showErrorDialog(state.throwable)
                }
                Resource.Loading -> {
                    showProgress()
                }
            }
        }

        // Here only progress and errors react to vetrinaState; its success payload is not read.
        viewModel.vetrinaState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success<*> -> {
                    dismissProgress()
                }
                is Resource.Error -> {
                    showErrorDialog(state.throwable)
                }
                Resource.Loading -> {
                    showProgress()
                }
            }
        }
    }
}
