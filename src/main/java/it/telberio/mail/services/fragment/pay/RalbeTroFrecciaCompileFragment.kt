/*
 * Collects a freccia bill's data in a form, prefills the payer fields from the stored profile,
 * validates and submits it, then opens the summary screen. onViewCreated wires the exemption
 * dropdown, click listeners, two LiveData observers on the view model and the validator rules, and
 * requests the profile only on first creation. The profile observer writes into input8 to input11.
 * onContinueClick builds PaytipperCompileArgs from the form and passes them to submitCompileArgs,
 * and the compileState observer drives progress, errors and navigation.
 */
package it.telberio.mail.services.fragment.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.BaseDialogFragment2
import app.analytics.FragmentUiUtils
import app.databinding2.AddressFormBinding2
import app.ui.BaseDialogFragment2.Companion.showImageDialog
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileFields
import ui.PaymentStringUtils
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import logging.Logger2
import app.ralbetro.nav.FrecciaCompileFragmentArgs
import app.ralbetro.nav.RalbeTroFrecciaCompileToSummaryAction
import app.pay.viewmodel.FrecciaCompileViewModel
import app.splitinstall.AppUtils
import viewmodel.Resource

class RalbeTroFrecciaCompileFragment : BaseDialogFragment2() {
    private val args: FrecciaCompileFragmentArgs by navArgs()

    // region DeclareVariables -------------------------------------------------------------------------------
    override val viewModel: FrecciaCompileViewModel by viewModels { viewModelFactory }
    var binding: AddressFormBinding2? = null
    // endregion ---------------------------------------------------------------------------------------------

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Setting viewModel and lifecycleOwner lets the layout's binding expressions read and
        // observe the view model's LiveData.
        binding = DataBindingUtil.inflate<AddressFormBinding2>(inflater, R.layout.fragment_libero_pay_freccia_compile, container, false).apply {
            viewModel = this@RalbeTroFrecciaCompileFragment.viewModel
            lifecycleOwner = this@RalbeTroFrecciaCompileFragment
        }
        return binding!!.root
    }

    // region BaseFun ----------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.appBar.setup(this@RalbeTroFrecciaCompileFragment, R.string.screen_name_ralbeTroFrecciaCompileFragment, R.drawable.ic_dismiss)

        // These two labels are compared again in onContinueClick to pick the exemption code, so
        // both places depend on the same string resources.
        binding!!.countryDropdown.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.list_item,
                listOf(
                    getString(R.string.libero_pay_freccia_1_field),
                    getString(R.string.libero_pay_freccia_3_field)
                )
            )
        )
        binding!!.saveButton.setOnClickListener { onContinueClick() }
        // The end icon of extraLayout opens an image dialog titled with the phone dialog string.
        binding!!.extraLayout.setEndIconOnClickListener {
            showImageDialog(this, messageRes = R.string.libero_pay_freccia_dialog_title_phone)
        }

        // On Success the progress is hidden and the first name, last name and phone are copied
        // only when non-null, while the email is set without a check. Loading shows progress, and
        // Error shows the error dialog.
        viewModel.profileState.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                Logger2.d("Profile load completed")
                dismissProgress()
                resource.payload?.let { profile ->
                    with(viewModel) {
                        profile.firstName?.let { input8.setValue(it) }
                        profile.lastName?.let { input9.setValue(it) }
                        input10.setValue(profile.email)
                        profile.phone?.let { input11.setValue(it) }
                    }
                }
            } else if (resource is Resource.Loading) {
                showProgress()
                Logger2.d("Profile load...")
            } else if (resource is Resource.Error) {
                Logger2.i("Unable to get pay profile, ${resource.throwable}")
                showErrorDialog(this, null, resource.throwable)
            }
        }
        // On Success, navigation happens only when viewModel.compileArgs is non-null; otherwise
        // the progress is dismissed and the form stays on screen.
        viewModel.compileState.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                Logger2.d("Compile completed")
                dismissProgress()
                // The summary receives FRECCIA, this result, the compile args and the product type
                // taken from this screen's own arguments.
                val result = resource.payload
                viewModel.compileArgs?.let { compileArgs ->
                    AppUtils.getNavController(this).navigate(RalbeTroFrecciaCompileToSummaryAction(OperationType.FRECCIA, result, compileArgs, args.productType))
                }
            } else if (resource is Resource.Loading) {
                showProgress()
                Logger2.d("Compile...")
            } else if (resource is Resource.Error) {
                Logger2.i("Compilation failed, ${resource.throwable}")
                showErrorDialog(this, null, resource.throwable)
            }
        }

        // Both rules come from navigationController; every validator gets the required rule, and
        // validator10 additionally gets emailRule, held here as optionalRule.
        val requiredRule = navigationController.requiredRule
        val optionalRule = navigationController.emailRule

        with(viewModel) {
            validator6.setRules(listOf(requiredRule))
            validator3.setRules(listOf(requiredRule))
            validator1.setRules(listOf(requiredRule))
            validator2.setRules(listOf(requiredRule))
            validator4.setRules(listOf(requiredRule))
            validator5.setRules(listOf(requiredRule))
            validator7.setRules(listOf(requiredRule))
            validator6.setRules(listOf(requiredRule))
            validator8.setRules(listOf(requiredRule))
            validator9.setRules(listOf(requiredRule))
            // The field behind validator10 must be non-empty and must also pass emailRule.
            validator10.setRules(listOf(requiredRule, optionalRule))
            validator11.setRules(listOf(requiredRule))
        }

        // After recreation the profile is not fetched again; the new observers get the view
        // model's last LiveData value instead.
        if (savedInstanceState == null) {
            viewModel.loadProfile()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
    // endregion ---------------------------------------------------------------------------------------------

    /**
     * The save button: once the fields pass their rules, the bill is checked. The form's fields
     * in order are the amount (input1), the total CIN (input2), the freccia code (input3), the
     * exemption (input4), the amount's CIN (input5), the creditor's IBAN (input6), the
     * intermediate CIN (input7) and the payer's first and last name, email and phone (input8-11).
     */
    fun onContinueClick() {
        // Hides the keyboard before validation so an error dialog or the next screen is not
        // covered by it.
        FragmentUiUtils.hideKeyboard(this)
        viewModel.validateForm()
        // A null formValid counts as invalid, so nothing is submitted until validateForm has
        // produced true.
        if (viewModel.formValid.value ?: false) {
            val binding = binding!!
            // Map the selected exemption label to its code
            val exemptionCode = when (binding.countryDropdown.text.toString()) {
                getString(R.string.libero_pay_freccia_1_field) ->
                    PaytipperCompileFields.FieldsFreccia.CodiceEsenzione.CODICE_ESENZIONE_1
                getString(R.string.libero_pay_freccia_3_field) ->
                    PaytipperCompileFields.FieldsFreccia.CodiceEsenzione.CODICE_ESENZIONE_3
                else -> null
            }
            if (exemptionCode != null) {
                // This local args shadows the fragment's navigation args property for the rest of
                // the block.
                val args = PaytipperCompileArgs(
                    OperationType.FRECCIA,
                    binding.countryInput.text.toString(),
                    PaytipperCompileFields.FieldsFreccia(
                        binding.postalCodeInput.text.toString(),
                        PaymentStringUtils.sanitize(binding.provinceInput.text.toString()),
                        exemptionCode,
                        cinImporto = binding.cityInput.text.toString(),
                        cinIntermedio = binding.emailInput.text.toString(),
                        cinComplessivo = binding.noteInput.text.toString(),
                        amount = binding.streetInput.text.toString(),
                        lastName = binding.phoneInput.text.toString(),
                        firstName = binding.stateInput.text.toString(),
                        phone = binding.birthdayInput.text.toString()
                    )
                )
                // The result comes back through compileState, whose observer shows progress,
                // reports errors or moves to the summary.
                viewModel.submitCompileArgs(args)
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
