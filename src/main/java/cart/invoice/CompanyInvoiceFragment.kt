/*
 * Dialog form for editing company invoice data, backed by CompanyInvoiceViewModel through data
 * binding. On first creation it asks the view model to load the stored data, copies the loaded
 * values into the view model's editable fields, and lets a picked city fill three other inputs.
 * Submitting calls updateInvoice, and the updateResult stream drives the progress dialog, the
 * submit button state, navigation back on success and error reporting. Validation rules for each
 * field are attached once the view exists.
 */
package cart.invoice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.cart.CompanyInvoiceViewModel
import app.databinding2.CityFormBinding2
import app.model.ValidationRule
import app.shop.util.PecEmailValidator
import base.BaseDialogFragment
import app.util.codec.getFieldErrors
import it.telberio.mail.services.R
import timber.log.Timber
import viewmodel.Resource

class CompanyInvoiceFragment : BaseDialogFragment() {

    override val viewModel: CompanyInvoiceViewModel by viewModels { viewModelFactory }
    private var _binding: CityFormBinding2? = null
    /**
     * Throws once onDestroyView has cleared _binding, so it may only be used between
     * createContentView and onDestroyView.
     */
    val binding get() = _binding!!
    lateinit var validator: PecEmailValidator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created again on every attach from the base fragment's preferences.
        validator = PecEmailValidator(preferences)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null state means a fresh start. After recreation the load is not repeated, so restored
        // field values are not replaced by a new fetch.
        if (savedInstanceState == null) {
            viewModel.getInvoiceData()
        }

        binding.cityInput.selectedItem.observe(viewLifecycleOwner) { city ->
            if (city != null) {
                binding.surnameInput.setText(city.cap)
                binding.subtitleText.setText(city.prov)
                binding.titleText.setText(city.cityProv)
            }
        }

        binding.submitButton.setOnClickListener {
            viewModel.updateInvoice()
        }

        viewModel.companyInvoiceData.observe(viewLifecycleOwner) { data ->
            viewModel.apply {
                companyName.value = data.companyName
                vatNumber.value = data.vatNumber
                // Nullable values only overwrite the field when present, while the other fields
                // are set even when the loaded value is null.
                data.city?.let { cityProv.value = it }
                data.prov?.let { prov.value = it }
                data.cityProv?.let { cityProvText.value = it }
                address1.value = data.address
                zip.value = data.zip
                email.value = data.email
                data.recipient?.let { extraInput.value = it }
            }
        }

        viewModel.updateResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    Navigation.findNavController(requireView()).navigateUp()
                    Timber.e("UpdateInvoiceRequest done")
                    binding.submitButton.isEnabled = true
                    this.dismissProgress()
                }

                is Resource.Error -> {
                    this.dismissProgress()
                    binding.submitButton.isEnabled = true
                    var fieldsInError = false
                    val fieldErrors = getFieldErrors(result.throwable)
                    // Errors whose fieldName has no entry in fieldsByKey are skipped. For example,
                    // an error for an unknown key leaves fieldsInError false and leads to the
                    // generic error dialog.
                    fieldErrors?.forEach { fieldError ->
                        viewModel.fieldsByKey[fieldError.fieldName]?.let {
                            it.error.value = fieldError.message
                            fieldsInError = true
                        }
                    }
                    // Field-level messages are already shown on the inputs, so the dialog only
                    // points to them; otherwise the full throwable is reported.
                    if (fieldsInError) {
                        showMessageDialog(
                            this,
                            getString(R.string.error_dialog_default_title),
                            getString(R.string.error_dialog_field_error)
                        )
                    } else {
                        showErrorDialog(throwable = result.throwable)
                    }
                }

                Resource.Loading -> {
                    this.showProgress()
                    Timber.i("UpdateInvoiceRequest loading...")
                    // Disabling the button while loading stops another updateInvoice call until
                    // Success or Error re-enables it.
                    binding.submitButton.isEnabled = false
                }
            }
        }


        val patternMismatchRule = PatternMismatchRule
        val notValidZipCodeRule = ValidationRule(
            getString(R.string.validation_error_field_zip_code_invalid),
            ZipCodeBlockingRule(this)
        )

        val notValidVatNumberRule = ValidationRule(
            getString(R.string.validation_error_field_vat_number_invalid),
            VatNumberBlockingRule(this)
        )

        val notValidEmailRule = ValidationRule(
            getString(R.string.validation_error_field_email_invalid),
            patternMismatchRule
        )
        val invalidESIRRule = ValidationRule(
            getString(R.string.validation_error_field_sdi_pec_invalid),
            InvalidStatusRule(this)
        )

        val requiredRule = navigationController.requiredRule
        viewModel.apply {
            // The required rule comes first in each list. The extra input gets no required rule,
            // only invalidESIRRule.
            companyNameField.setRules(listOf(requiredRule))
            cityProvField.setRules(listOf(requiredRule))
            address1Field.setRules(listOf(requiredRule))
            zipField.setRules(listOf(requiredRule, notValidZipCodeRule))
            vatNumberField.setRules(listOf(requiredRule, notValidVatNumberRule))
            emailField.setRules(listOf(requiredRule, notValidEmailRule))
            extraInputField.setRules(listOf(invalidESIRRule))
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = CityFormBinding2.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
