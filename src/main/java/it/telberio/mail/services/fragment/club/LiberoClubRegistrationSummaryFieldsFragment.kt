/*
 * Shows the registration summary dialog, where the user reviews pay profile fields and confirms
 * club registration. On first creation the fragment launches loadPayProfile in the view model's
 * scope on its dispatcher and records a screen event. The profileState stream then fills the bound
 * fields or shows an error. The confirm button calls confirmClubRegistration, whose outcome
 * arrives through registrationEvent. On success a positive confirmation is tracked and the user is
 * sent to the club entry point; on failure an error is shown and a negative confirmation is
 * tracked.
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
import app.databinding2.ClubInsertBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PayProfile
import kotlinx.coroutines.launch
import logging.Logger
import viewmodel.Resource
import club.dorreria.ClubRegistrationConfirmViewModel
import ui.PaymentTracker

class LiberoClubRegistrationSummaryFieldsFragment : BaseDialogFragment() {
    /**
     * Valid only between createContentView and onDestroyView; the !! in onViewCreated depends on
     * that order.
     */
    private var binding: ClubInsertBinding? = null
    override val viewModel: ClubRegistrationConfirmViewModel by viewModels { viewModelFactory }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val itemBinding: ClubInsertBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_libero_club_registration_summary_fields,
            container, false
        )
        // The layout reads the fields that populateFields sets through this model variable.
        itemBinding.setModel(viewModel)
        itemBinding.lifecycleOwner = this
        binding = itemBinding
        return itemBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemBinding = binding!!
        val appBar = itemBinding.clubAppBarBinding.appBar
        appBar.background = ContextCompat.getDrawable(appBar.context, R.color.color_22)
        appBar.setupToolbarWithIcon(
            this,
            R.string.screen_name_liberoClubRegistrationSummaryFieldsFragment,
            R.drawable.ic_dismiss
        )

        itemBinding.run {
            // The click only starts the request; its progress, result and navigation are handled
            // by the registrationEvent observer below.
            confirmButton.setOnClickListener {
                viewModel.confirmClubRegistration()
            }
        }

        viewModel.profileState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<*> -> {
                    dismissProgress()
                    // The untyped payload is cast to PayProfile; any other type would throw
                    // ClassCastException.
                    viewModel.populateFields(it.payload as PayProfile)
                }
                is Resource.Error -> {
                    Logger.i("Unable to get pay profile, ${it.throwable}")
                    showErrorDialog(it.throwable)
                }
                Resource.Loading -> {
                    showProgress()
                }
            }
        }

        viewModel.registrationEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<*> -> {
                    dismissProgress()
                    viewModel.trackConfirmation(true)
                    // The navigation passes null for arguments, so the entry point gets no bundle
                    // from this screen.
                    findNavController().navigate(
                        R.id.action_liberoClubRegistrationSummaryFieldsFragment_to_shopClubEntryPoint,
                        null
                    )
                }
                is Resource.Error -> {
                    Logger.i("Unable to get result. error: ${it.throwable}")
                    showErrorDialog(it.throwable)
                    // Failure is tracked after the error dialog is requested. The user stays on
                    // this screen and can press confirm again.
                    viewModel.trackConfirmation(false)
                }
                Resource.Loading -> {
                    showProgress()
                }
            }
        }

        // The coroutine is launched in viewModelScope rather than the fragment's scope, so the
        // load survives a configuration change. The null check keeps it to one launch per fresh
        // creation.
        if (savedInstanceState == null) {
            // Loads the profile data on the view model's own dispatcher
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.loadPayProfile()
            }

            // The tracker and screen are passed by position, and the payload values are passed by
            // name.
            PaymentTracker.trackEvent(
                viewModel.tracker,
                AnalyticsEvents.ClubScreen.CLUB_REGISTRAZIONE.toString(),
                payloadCategory = AnalyticsEvents.Section.CLUB.toString(),
                payloadAction = AnalyticsEvents.Section.LIBERO.toString()
            )
        }
    }
}
