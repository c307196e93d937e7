/*
 * Runs a dialog that edits a private user's invoice data through a data-bound form backed by
 * PrivateUserInvoiceViewModel. On a fresh start it asks the view model for stored data and copies
 * what arrives into the view model's field LiveData. Choosing a city fills the zip and labels.
 * Name and surname edits feed fiscalCodeView, whose callback writes its string into addressEdit.
 * Submit calls updateInvoiceRequest, and the updateResult observer drives progress, the button
 * state, field errors and navigation. Validation rules are attached to the view model's fields at
 * the end of onViewCreated.
 */
package cart.invoice

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.cart.PrivateUserInvoiceViewModel
import app.databinding2.FiscalCodeFormBinding
import app.autocomplete.StringCallback
import app.model.ValidationRule
import app.shop.util.PecEmailValidator
import app.shop.util.PecPatterns
import base.BaseDialogFragment
import app.util.codec.getFieldErrors
import it.telberio.mail.services.R
import kotlinx.coroutines.runBlocking
import logging.Logger
import viewmodel.Resource

class PrivateUserInvoiceFragment : BaseDialogFragment() {

    companion object {

        const val INITIAL_VALUE = 0
    }

    /**
     * Non-null only between createContentView and onDestroyView. The !! uses below rely on
     * observers being tied to viewLifecycleOwner, which stops them once the view is destroyed.
     */
    private var binding: FiscalCodeFormBinding? = null
    override val viewModel: PrivateUserInvoiceViewModel by viewModels { viewModelFactory }
    /**
     * Set in onAttach, before any view callback, so pecRule can always reach it.
     */
    private lateinit var pecValidator: PecEmailValidator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pecValidator = PecEmailValidator(preferences)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = FiscalCodeFormBinding.inflate(inflater, container, false)
        binding?.apply {
            // Giving the binding the view model and a lifecycle owner lets layout expressions read
            // and observe the view model's LiveData.
            viewModel = this@PrivateUserInvoiceFragment.viewModel
            lifecycleOwner = this@PrivateUserInvoiceFragment
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone, since the fragment instance can outlive it.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data is loaded only on a fresh start. After recreation the view model obtained through
        // viewModels keeps its existing state, so no reload is made.
        if (savedInstanceState == null) {
            viewModel.getInvoiceData()
        }
        binding!!.apply {
            // A null selection is ignored. A chosen city sets zipEdit from cap and the two labels
            // from prov and cityProv.
            cityEdit.selectedItem.observe(viewLifecycleOwner) { city ->
                city?.let {
                    zipEdit.setText(city.cap)
                    subtitleText.text = city.prov
                    titleText.text = city.cityProv
                }
            }
            nameEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    fiscalCodeView.setName(s.toString())
                }
            })
            surnameEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    fiscalCodeView.setSurname(s.toString())
                }
            })
            addressEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { // nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { // nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    // The fiscal code field is checked on address changes only when name and
                    // surname are both non-blank, because fiscalCodeRule reads those two values.
                    if (!nameEdit.text.isNullOrBlank() && !surnameEdit.text.isNullOrBlank()) {
                        this@PrivateUserInvoiceFragment.viewModel.fiscalCode.isValid()
                    }
                }
            })
            // Writing the string into addressEdit triggers the address watcher above. Focus then
            // moves to that box.
            fiscalCodeView.onFiscalCodeReadyListener = StringCallback { cF ->
                addressEdit.setText(cF)
                addressEdit.requestFocus()
            }
            submitButton.setOnClickListener {
                // The outcome arrives through updateResult, observed below.
                this@PrivateUserInvoiceFragment.viewModel.updateInvoiceRequest()
            }
        }

        // city, prov, cityProv and recipient are copied only when non-null, so a null keeps the
        // field's current value. The other fields are always overwritten.
        viewModel.privateInvoiceData.observe(viewLifecycleOwner) { data ->
            viewModel.firstNameField.value = data.firstName
            viewModel.lastNameField.value = data.lastName
            data.city?.let { viewModel.cityField.value = it }
            data.prov?.let { viewModel.provField.value = it }
            data.cityProv?.let { viewModel.cityProvField.value = it }
            viewModel.addressField.value = data.address
            viewModel.zipField.value = data.zip
            viewModel.fiscalCodeField.value = data.fiscalCode
            viewModel.emailField.value = data.email
            data.recipient?.let { viewModel.optionalField.value = it }
        }

        viewModel.updateResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    Logger.e("UpdateInvoiceRequest done")
                    dismissProgress()
                    Navigation.findNavController(requireView()).navigateUp()
                    // The button is re-enabled because the Loading branch disabled it.
                    binding!!.submitButton.isEnabled = true
                }

                is Resource.Error -> {
                    dismissProgress()
                    binding!!.submitButton.isEnabled = true
                    // Each server field error whose fieldName is a key in fieldsByKey sets that
                    // field's error, and unknown names are skipped. For example, errors for "zip"
                    // and "foo" where only "zip" is a key mark zip and show the generic
                    // field-error dialog. With no match, or with a null list, the full error
                    // dialog is shown instead.
                    var foundError = false
                    getFieldErrors(it.throwable)?.forEach { fieldError ->
                        viewModel.fieldsByKey[fieldError.fieldName]?.let { field ->
                            field.error.value = fieldError.message
                            foundError = true
                        }
                    }
                    if (foundError) {
                        showMessageDialog(
                            this,
                            title = getString(R.string.error_dialog_default_title),
                            message = getString(R.string.error_dialog_field_error)
                        )
                    } else {
                        showErrorDialog(throwable = it.throwable)
                    }
                }

                Resource.Loading -> {
                    showProgress()
                    Logger.i("UpdateInvoiceRequest loading...")
                    // Disabling the button blocks a second submit until Success or Error
                    // re-enables it.
                    binding!!.submitButton.isEnabled = false
                }
            }
        }

        // Each rule's check returns true when the value is invalid.
        val zipCodeRule = ValidationRule(
            getString(R.string.validation_error_field_zip_code_invalid),
            { zip -> !runBlocking { viewModel.isValidZipCode(zip.orEmpty(), viewModel.provField.value.orEmpty()) } }
        )
        val fiscalCodeRule = ValidationRule(
            getString(R.string.validation_error_field_fiscal_code_invalid),
            { fiscalCode ->
                val name = viewModel.firstNameField.value.orEmpty()
                val surname = viewModel.lastNameField.value.orEmpty()
                // This blocks the calling thread until the suspend check finishes. It uses the
                // name and surname currently in the view model, or empty strings if they are
                // unset.
                runBlocking {
                    !viewModel.isValidFiscalCode(name, surname, fiscalCode.orEmpty())
                }
            }
        )
        // matches() requires the whole string to fit PecPatterns.EMAIL, not just a part of it.
        val emailRule = ValidationRule(
            getString(R.string.validation_error_field_email_invalid),
            { email -> !PecPatterns.EMAIL.matcher(email.toString()).matches() }
        )
        // The value is rejected only when classify returns INVALID, and every other kind passes.
        // This is the recipient field's only rule.
        val pecRule = ValidationRule(
            getString(R.string.validation_error_field_sdi_pec_invalid),
            { recipient -> pecValidator.classify(recipient.orEmpty()) == PecEmailValidator.EmailKind.INVALID }
        )

        // Rules are listed with mandatoryRule first. The zip check also reads the current province
        // value, so the same zip can pass or fail depending on the province set by city selection
        // or by loaded data.
        val mandatoryRule = navigationController.requiredRule
        viewModel.firstName.setRules(listOf(mandatoryRule))
        viewModel.lastName.setRules(listOf(mandatoryRule))
        viewModel.city.setRules(listOf(mandatoryRule))
        viewModel.address.setRules(listOf(mandatoryRule))
        viewModel.zip.setRules(listOf(mandatoryRule, zipCodeRule))
        viewModel.fiscalCode.setRules(listOf(mandatoryRule, fiscalCodeRule))
        viewModel.email.setRules(listOf(mandatoryRule, emailRule))
        viewModel.optional.setRules(listOf(pecRule))
    }
}
