/*
 * Drives a dialog form where the user picks one of two types, M or R, fills inputs held in
 * MavRavCompileViewModel, and submits them with compilePaytipper. The view model's LiveData
 * carries the flow: profileState fills inputs 3 to 6 from the loaded profile, mavRavType switches
 * between the city and ZIP fields, and compileState leads to the summary screen. The binding must
 * exist before onViewCreated, which wires listeners, registers observers, sets the default type,
 * attaches validator rules and then triggers loadProfile.
 */
package it.telberio.mail.services.fragment.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import base.BaseDialogFragment
import app.databinding2.AddressInputBinding
import app.ralbetro.nav.RalbeTroMavRavCompileArgs
import app.ralbetro.nav.MavRavCompileToSummaryAction
import viewmodel.Resource
import app.pay.viewmodel.MavRavCompileViewModel

import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileFields.FieldsMavRav

import logging.Logger

class RalbeTroMavRavCompileFragment : BaseDialogFragment() {
    override val viewModel: MavRavCompileViewModel by viewModels { viewModelFactory }

    private val args: RalbeTroMavRavCompileArgs by navArgs()

    /**
     * Holds the inflated layout only between createContentView and onDestroyView, and is null
     * outside that span; the binding!! calls in onViewCreated and in the type observer rely on it
     * being set.
     */
    var binding: AddressInputBinding? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return AddressInputBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            // With the view model and a lifecycle owner, layout expressions can read the view
            // model's LiveData and refresh when it changes.
            viewModel = this@RalbeTroMavRavCompileFragment.viewModel
            lifecycleOwner = this@RalbeTroMavRavCompileFragment
        }.also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment itself may
        // live on.
        binding = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            appBar.appBar.setup(this@RalbeTroMavRavCompileFragment,
                R.string.screen_name_ralbeTroMavRavCompileFragment,
                R.drawable.ic_dismiss)
            // The toggles only write mavRavType; the mavRavType observer sets their checked state
            // and the field visibility.
            toggleOne.setOnClickListener {
                this@RalbeTroMavRavCompileFragment.viewModel.mavRavType.value = FieldsMavRav.MavRavType.M
            }

            toggleTwo.setOnClickListener {
                this@RalbeTroMavRavCompileFragment.viewModel.mavRavType.value = FieldsMavRav.MavRavType.R
            }

            saveButton.setOnClickListener {
                // The outcome of compilePaytipper arrives through compileState, observed below.
                this@RalbeTroMavRavCompileFragment.viewModel.compilePaytipper()
            }

            // Each end icon clears one input: the city field clears input1, the ZIP field input2
            // and the name field input7.
            cityLayout.setEndIconOnClickListener {
                this@RalbeTroMavRavCompileFragment.viewModel.input1.setValue("")
            }

            zipLayout.setEndIconOnClickListener {
                this@RalbeTroMavRavCompileFragment.viewModel.input2.setValue("")
            }

            nameLayout.setEndIconOnClickListener {
                this@RalbeTroMavRavCompileFragment.viewModel.input7.setValue("")
            }
        }

        viewModel.profileState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Null first name, last name or phone are skipped, so those inputs keep what
                    // they already hold; email is written without a null check.
                    dismissProgress()

                    // Apply values from profile state

                    it.payload?.also { profile ->
                        profile.firstName?.also { value ->
                            viewModel.input3.setValue(value)
                        }
                        profile.lastName?.also { value ->
                            viewModel.input4.setValue(value)
                        }
                        viewModel.input5.setValue(profile.email)
                        profile.phone?.also { value ->
                            viewModel.input6.setValue(value)
                        }
                    }
                }
                is Resource.Error -> {
                    // Failures are logged with the throwable and shown in an error dialog, and no
                    // input is changed.
                    Logger.i("Unable to get pay profile, " + it.throwable.toString())
                    showErrorDialog(throwable = it.throwable)
                }
                Resource.Loading -> {
                    showProgress()
                }
            }
        }

        viewModel.compileState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Navigation needs the payload, a selected type and viewModel.compileArgs all
                    // non-null; if any is null, the progress closes and the screen stays. Example:
                    // type R with a result builds MavRavCompileToSummaryAction(OperationType.RAV,
                    // result, compileArgs, args.productType).
                    dismissProgress()

                    // Navigate to summary page

                    it.payload?.also { result ->
                        viewModel.mavRavType.value?.also { type ->
                            viewModel.compileArgs?.also { arguments ->

                                // Prepare action to summary

                                val mavRavType =
                                    when (type) {
                                        FieldsMavRav.MavRavType.M -> OperationType.MAV
                                        FieldsMavRav.MavRavType.R -> OperationType.RAV
                                    }
                                val action =
                                    MavRavCompileToSummaryAction(mavRavType, result, arguments,
                                        args.productType)

                                // Navigate

                                findNavController().navigate(action)
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    Logger.i("Compilation failed, " + it.throwable.toString())
                    showErrorDialog(throwable = it.throwable)
                }
                Resource.Loading -> {
                    showProgress()
                }
            }
        }

        viewModel.mavRavType.observe(viewLifecycleOwner) {
            // The else branch covers a null type, logged as Unknown; for null, both toggles end up
            // unchecked below.
            Logger.e("Selected type " + when (it) {
                FieldsMavRav.MavRavType.M -> "MAV"
                FieldsMavRav.MavRavType.R -> "RAV"
                else -> "Unknown"
            })

            // Show/hide fields

            binding!!.apply {
                when (it) {
                    // Only the field being shown has its error cleared, so an old validation
                    // message does not appear on it. INVISIBLE, unlike GONE, keeps the hidden
                    // field's space, so the layout does not shift.
                    FieldsMavRav.MavRavType.M -> {

                        // Show City field

                        cityLayout.error = null
                        cityLayout.visibility = View.VISIBLE

                        // Hide ZIP field

                        zipLayout.visibility = View.INVISIBLE
                    }
                    FieldsMavRav.MavRavType.R -> {
                        zipLayout.error = null

                        // Hide City field

                        cityLayout.visibility = View.INVISIBLE

                        // Show ZIP field

                        zipLayout.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
                // Both toggles are set from the value each time, so exactly one is checked for M
                // or R.
                toggleOne.isChecked =
                    it == FieldsMavRav.MavRavType.M
                toggleTwo.isChecked =
                    it == FieldsMavRav.MavRavType.R
            }
        }

        // Set default selected type

        if (viewModel.mavRavType.value == null) {
            // The default is set only when the value is empty, so a type the view model kept
            // across view re-creation is not reset to M.
            viewModel.mavRavType.value = FieldsMavRav.MavRavType.M
        }

        // Setup input validators

        viewModel.apply {
            // The rule objects come from navigationController. Every validator gets the required
            // rule, and only validator5 also gets emailRule.
            val requiredValidationRule =
                navigationController.requiredRule
            val validMaxLengthValidationRule =
                navigationController.emailRule
            validator1.setRules(listOf(requiredValidationRule))
            validator2.setRules(listOf(requiredValidationRule))
            validator7.setRules(listOf(requiredValidationRule))
            validator3.setRules(listOf(requiredValidationRule))
            validator4.setRules(listOf(requiredValidationRule))
            validator5.setRules(listOf(requiredValidationRule,
                validMaxLengthValidationRule))
            validator6.setRules(listOf(requiredValidationRule))
            // The profile is fetched only on a fresh start, so on restore, values already entered
            // are not overwritten by profile data.
            if (savedInstanceState == null) {

                // Load initial values from profile

                loadProfile()
            }
        }
    }
}
