/*
 * Shows a single-field form for a freelancer's VAT number, bound to a VatNumberViewModel.
 * onViewCreated connects the pec status observer to the progress indicator, forwards the view
 * model's gender to the fiscal code computation and builds the validation rules. Only the VAT
 * number field receives rules here, while the zip and fiscal code rules go only to setFieldErrors.
 * handleError forwards throwables to the view model.
 */
package pec.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding2.SingleFieldFormBinding
import app.model.ValidationRule
import app.pec.viewmodel.VatNumberViewModel
import it.telberio.mail.services.R
import kotlinx.coroutines.runBlocking
import logging.Logger2
import viewmodel.Resource

class PecInsertFreelancerDataFragment : PecBaseFragment() {

    /**
     * Public and nullable, and null outside the span from createContentView to onDestroyView.
     */
    var binding: SingleFieldFormBinding? = null

    override val viewModel by viewModels<VatNumberViewModel> { viewModelFactory }

    override fun handleError(throwable: Throwable): Boolean {
        return viewModel.applyServerFieldErrors(throwable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val zipCodeInputController =
            RegistrationFormController(binding!!.inputLayoutBinding, viewLifecycleOwner)

        viewModel.pecStatus.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    dismissProgress()
                }
                is Resource.Error -> {
                    Logger2.i("Unable to get pec status")
                    dismissProgress()
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        }

        // Each gender emitted by the view model is pushed into the fiscal code computation of the
        // single input layout.
        viewModel.genderInput.observe(viewLifecycleOwner) { gender ->
            binding!!.inputLayoutBinding.fiscalCodeComputation.setGender(gender)
        }

        // Skipped on recreation, when a restored state bundle exists and the retained view model
        // has already been started.
        if (savedInstanceState == null) {
            viewModel.launchInViewModelScope()
        }

        // The validators are suspending, so the rules wait for them on the calling thread
        val zipCodeValidationRule: ValidationRule =
            ValidationRule(getString(R.string.validation_error_field_zip_code_invalid)) {
                val value = it.toString()
                // The helper text is read from the same input layout each time the rule is
                // evaluated.
                val helperText = binding!!.inputLayoutBinding.helperText.text.toString()
                runBlocking {
                    !viewModel.isValidZipCode(value, helperText)
                }
            }

        val fiscalCodeValidationRule: ValidationRule =
            ValidationRule(getString(R.string.validation_error_field_fiscal_code_invalid)) {
                val value = it.toString()
                val fiscalCodeInputText = binding!!.inputLayoutBinding.fiscalCodeInput.text.toString()
                val countryInputText = binding!!.inputLayoutBinding.countryInput.text.toString()
                // Returns true when the view model rejects the fiscal code for the entered
                // country.
                runBlocking {
                    !viewModel.isValidFiscalCode(fiscalCodeInputText, countryInputText, value)
                }
            }

        val vatNumberValidationRule: ValidationRule =
            ValidationRule(getString(R.string.validation_error_field_vat_number_invalid)) {
                val value = it.toString()
                // Blocks until isValidVatNumber finishes and yields true when the view model
                // rejects the value.
                runBlocking {
                    !viewModel.isValidVatNumber(value)
                }
            }

        // The same required rule goes both to setFieldErrors and to the VAT number field.
        val validationRule: ValidationRule = navigationController.requiredRule

        viewModel.setFieldErrors(
            validationRule,
            navigationController.emailRule,
            zipCodeValidationRule,
            fiscalCodeValidationRule,
            navigationController.dateInvalidMessage
        )

        // The required check comes first, and the VAT rule carries its own vat_number_invalid
        // message.
        viewModel.vatNumberField.setRules(listOf(validationRule, vatNumberValidationRule))
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = SingleFieldFormBinding.inflate(inflater, parent, false)
        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }
}
