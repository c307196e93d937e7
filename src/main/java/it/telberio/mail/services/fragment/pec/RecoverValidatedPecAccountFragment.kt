/*
 * Lets the user reuse one of the previously validated PEC addresses carried in the navigation
 * arguments, or go on to create a new account. A spinner lists those addresses with the default
 * one preselected. The edit button's listener gets the same list and a shared index holder.
 * Navigation events from the view model are turned into one of three destinations, and errors are
 * shown in a dialog. The screen view is tracked once per fresh creation.
 */
package it.telberio.mail.services.fragment.pec

import app.pec.ui.PecAutoCompleteAdapter
import app.shop.util.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.databinding2.SortFilterBinding as FragmentRecoverValidatedPecAccountBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PecStatus
import it.telberio.mail.services.ui.AppBar
import kotlin.jvm.internal.Ref
import pec.ui.OldPecClickListener
import pec.ui.RecoverValidatedPecAccountFragmentArgs
import pec.ui.ActionRecoverValidatedPecAccountFragmentToCartSummaryFragment as ToCartDirections
import pec.ui.ActionRecoverValidatedPecAccountFragmentToCreatePecAccountFragment as ToCreateAccountDirections
import pec.ui.ActionRecoverValidatedPecAccountFragmentToPecInsertUserDataFragment as ToInsertPersonalDataDirections
import app.pec.status.PecNavigationViewModel
import timber.log.Timber
import ui.PaymentTracker
import viewmodel.Resource

class RecoverValidatedPecAccountFragment : BaseDialogFragment() {

    /**
     * Set in createContentView and cleared in onDestroyView, so the !! accesses are only valid
     * between those two calls.
     */
    var binding: FragmentRecoverValidatedPecAccountBinding? = null

    override val viewModel: PecNavigationViewModel by viewModels { viewModelFactory }

    private val args: RecoverValidatedPecAccountFragmentArgs by navArgs()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentRecoverValidatedPecAccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppBar.setup(binding!!.appBarBinding.appBar, this, R.string.screen_name_recoverValidatedPecAccountFragment)

        // Tapping this label goes straight to account creation with no checkPec result, passing on
        // the PEC status and product permalink from the arguments.
        binding!!.sortLabel.setOnClickListener { findNavController().navigate(ToCreateAccountDirections(null, args.pecStatus, args.productPermalink)) }

        val oldPecListFromArgs = args.pecStatus.oldPecs

        // The same list instance backs both the spinner adapter and the click listener, so a
        // position in one matches the same entry in the other.
        val oldPecs: ArrayList<PecStatus.OldPec> = ArrayList(oldPecListFromArgs)

        // Index of the default old PEC, shared with the click listener
        val selectedOldPec = Ref.IntRef()

        // If no entry is marked default, the index stays 0 and the first entry is selected. If
        // several are marked default, the last one wins. indexOf returns the first equal entry, so
        // duplicate entries resolve to the earliest position.
        oldPecs.forEach { oldPecInfo ->
            if (oldPecInfo.default) {
                selectedOldPec.element = oldPecs.indexOf(oldPecInfo)
            }
        }
        val adapter = PecAutoCompleteAdapter(requireContext(), oldPecs)
        binding!!.sortSpinner.adapter = adapter
        binding!!.sortSpinner.setSelection(selectedOldPec.element)

        // The listener receives the IntRef object itself rather than its current Int value.
        binding!!.editButton.setOnClickListener(OldPecClickListener(oldPecs, selectedOldPec, this))

        viewModel.navigationEvents.observe(viewLifecycleOwner){ resourceNavEvent ->
            when (resourceNavEvent) {
                is Resource.Success -> {
                    dismissProgress()
                    Timber.v("Payload: ${resourceNavEvent.payload}")
                    // The when over the three event kinds chooses the destination. The
                    // create-account and insert-personal-data routes carry the checkPec result,
                    // and the cart route takes no arguments.
                    findNavController().navigate(
                        when (val navEvent = resourceNavEvent.payload) {
                            is PecNavigationViewModel.PecNavigationEvent.GoToCreateAccount -> ToCreateAccountDirections(
                                navEvent.checkPecResult,
                                args.pecStatus,
                                args.productPermalink
                            )
                            is PecNavigationViewModel.PecNavigationEvent.GoToCart -> ToCartDirections()
                            is PecNavigationViewModel.PecNavigationEvent.GoToInsertPersonalData -> ToInsertPersonalDataDirections(navEvent.checkPecResult,args.productPermalink)
                        }

                    )

                }
                is Resource.Error -> {
                    Timber.i("Unable to get checkPec destination, ${resourceNavEvent.throwable}")
                    showErrorDialog(throwable = resourceNavEvent.throwable)
                }
                Resource.Loading -> Timber.v("Loading")
            }

        }

        // Tracked only on first creation, so recreation does not log the screen again. The action
        // is the lowercase account type name, or null when the account info or its type is
        // missing.
        if (savedInstanceState==null){
            PaymentTracker.trackEvent(viewModel.tracker, screen = AnalyticsEvents.PecScreen.PEC_CONFIGURA_ACCOUNT.toString(),
                payloadCategory = AnalyticsEvents.Section.PEC.toString(),
                payloadAction = viewModel.accountInfoHolder.accountInfo?.accountType?.name?.lowercase())
        }
    }
}
