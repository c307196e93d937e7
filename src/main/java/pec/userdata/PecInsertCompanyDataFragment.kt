/*
 * Shows a company data form bound to a CompanyDataViewModel and attaches validation rules to each
 * company field of that model. createContentView inflates the binding, and onViewCreated then
 * wires observers: pec status toggles the progress indicator, the selected city fills
 * surnameInput, and gender feeds the fiscal code computation. The format rules wrap the view
 * model's suspending validators and read sibling inputs from the binding. handleError forwards
 * server failures to the view model.
 */
package pec.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding2.CityFormBinding3
import app.model.ValidationRule
import app.pec.viewmodel.CompanyDataViewModel
import it.telberio.mail.services.R
import kotlinx.coroutines.runBlocking
import logging.Logger2
import viewmodel.Resource

class PecInsertCompanyDataFragment : PecBaseFragment() {

    /**
     * Non-null only between createContentView and onDestroyView, and every binding!! below relies
     * on running inside that window.
     */
    private var binding: CityFormBinding3? = null

    override val viewModel by viewModels<CompanyDataViewModel> { viewModelFactory }

    override fun handleError(throwable: Throwable): Boolean {
        return viewModel.applyServerFieldErrors(throwable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the view references are dropped here and any later
        // binding!! throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val zipCodeInputController = RegistrationFormController(binding!!.cityPicker, viewLifecycleOwner)

        // Each city selection writes its cap into surnameInput, and a cleared selection passes
        // null.
        binding!!.cityInput.selectedItem.observe(viewLifecycleOwner) { city ->
            binding!!.surnameInput.setText(city?.cap)
        }

        viewModel.pecStatus.observe(viewLifecycleOwner) {
            // Loading shows the progress indicator, and Success and Error both dismiss it, with
            // Error also logging.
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

        viewModel.genderInput.observe(viewLifecycleOwner) { gender ->
            binding!!.cityPicker.fiscalCodeComputation.setGender(gender)
        }

        // Runs only on first creation, because after recreation the view model from viewModels()
        // is retained and is not launched again.
        if (savedInstanceState == null) {
            viewModel.launchInViewModelScope()
        }

        // The validators are suspending, so the rules wait for them on the calling thread
        val zipCodeValidationRule: ValidationRule =
            ValidationRule(getString(R.string.validation_error_field_zip_code_invalid)) {
                // The field value and the helper text are both read when the rule runs, not when
                // it is built.
                val value = it.toString()
                val helperText = binding!!.cityPicker.helperText.text.toString()
                runBlocking {
                    !viewModel.isValidZipCode(value, helperText)
                }
            }
        val fiscalCodeValidationRule: ValidationRule =
            ValidationRule(getString(R.string.validation_error_field_fiscal_code_invalid)) {
                val value = it.toString()
                val fiscalCodeInputText = binding!!.cityPicker.fiscalCodeInput.text.toString()
                val countryInputText = binding!!.cityPicker.countryInput.text.toString()
                // The lambda yields true exactly when the view model rejects the fiscal code for
                // the entered country.
                runBlocking {
                    !viewModel.isValidFiscalCode(fiscalCodeInputText, countryInputText, value)
                }
            }

        val fiscalCodeVatNumberValidationRule: ValidationRule =
            ValidationRule(getString(R.string.validation_error_field_fiscal_code_invalid)) {
                val value = it.toString()
                val fiscalCodeInputText = binding!!.cityPicker.fiscalCodeInput.text.toString()
                val countryInputText = binding!!.cityPicker.countryInput.text.toString()
                runBlocking {
                    // True if either check rejects the value, and because || short-circuits, the
                    // VAT check runs only when the fiscal code check passes.
                    !viewModel.isValidFiscalCode(fiscalCodeInputText, countryInputText, value) ||
                        !viewModel.isValidVatNumber(value)
                }
            }

        // One required rule instance is shared by every field and also handed to setFieldErrors.
        val validationRule: ValidationRule = navigationController.requiredRule

        viewModel.setFieldErrors(
            validationRule,
            navigationController.emailRule,
            zipCodeValidationRule,
            fiscalCodeValidationRule,
            navigationController.dateInvalidMessage
        )

        viewModel.companyNameField.setRules(listOf(validationRule))
        viewModel.companyCfaField.setRules(listOf(validationRule, fiscalCodeVatNumberValidationRule))
        viewModel.cityProvField.setRules(listOf(validationRule))
        viewModel.addressField.setRules(listOf(validationRule))
        viewModel.zipField.setRules(listOf(validationRule, zipCodeValidationRule))
        viewModel.telField.setRules(listOf(validationRule))
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = CityFormBinding3.inflate(inflater, parent, false)
        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }
}
