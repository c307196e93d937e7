package cart.invoice

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.cart.PrivateUserInvoiceViewModel
import app.databinding2.FiscalCodeFormBinding
import app.model.ValidationRule
import app.shop.util.PecEmailValidator
import app.shop.util.PecPatterns
import app.ui.BaseDialogFragment
import app.util.codec.fieldErrors
import i2.j0_2
import it.telberio.mail.services.R
import kotlinx.coroutines.runBlocking
import logging.Logger
import viewmodel.Resource

class PrivateUserInvoiceFragment : BaseDialogFragment() {

    companion object {

        const val INITIAL_VALUE = 0
    }

    private var binding: FiscalCodeFormBinding? = null
    override val viewModel: PrivateUserInvoiceViewModel by viewModels { getViewModelFactory() }
    private lateinit var tracker: PecEmailValidator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach, before any view exists, because pecRule below reads this lateinit
        // property when it validates.
        tracker = PecEmailValidator(checkPecInInvoiceUseCase)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = FiscalCodeFormBinding.inflate(inflater, container, false)
        binding?.apply {
            viewModel = this@PrivateUserInvoiceFragment.viewModel
            lifecycleOwner = this@PrivateUserInvoiceFragment
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view. Dropping the binding here releases the old view tree,
        // and every binding!! use after this point would throw.
        binding = null
    }

    /**
     * The view model outlives a recreated view, so invoice data is fetched only on first creation.
     * Fetching again after a restore would push the loaded values over the user's edits through
     * the observer below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.getInvoiceData()
        }
        binding!!.apply {
            // A non-null selection copies the city's cap, prov and cityProv into three views. A
            // null selection leaves those views unchanged.
            cityEdit.selectedItem.observe(viewLifecycleOwner) { city ->
                city?.let {
                    surnameEdit.setText(city.cap)
                    subtitleText.text = city.prov
                    titleText.text = city.cityProv
                }
            }
            nameInput.addTextChangedListener(object : TextWatcher {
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
            surnameInput.addTextChangedListener(object : TextWatcher {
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
                    // Fiscal code validation runs only when both name inputs hold non-blank text.
                    if (!nameInput.text.isNullOrBlank() && !surnameInput.text.isNullOrBlank()) {
                        this@PrivateUserInvoiceFragment.viewModel.fiscalCode.isValid()
                    }
                }
            })
            // Setting the text here fires the watcher on addressEdit above, so the fiscal code is
            // validated again as soon as it is filled in.
            fiscalCodeView.setOnFiscalCodeReadyListener { cF ->
                addressEdit.setText(cF)
                addressEdit.requestFocus()
            }
            submitButton.setOnClickListener {
                this@PrivateUserInvoiceFragment.viewModel.updateInvoiceRequest()
            }
        }

        // Non-null fields always overwrite the view model text. City, prov, cityProv and recipient
        // are written only when present, so a null value keeps whatever was there before.
        viewModel.privateInvoiceData.observe(viewLifecycleOwner) { data ->
            viewModel.firstNameText.l(data.firstName)
            viewModel.lastNameText.l(data.lastName)
            data.city?.let { viewModel.cityText.l(it) }
            data.prov?.let { viewModel.provText.l(it) }
            data.cityProv?.let { viewModel.cityProvText.l(it) }
            viewModel.addressText.l(data.address)
            viewModel.zipText.l(data.zip)
            viewModel.fiscalCodeText.l(data.fiscalCode)
            viewModel.emailText.l(data.email)
            data.recipient?.let { viewModel.recipientText.l(it) }
        }

        // The submit button is disabled while loading and re-enabled on both success and error, so
        // a request cannot be sent twice at once.
        viewModel.updateResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    Logger.e("UpdateInvoiceRequest done")
                    dismissProgress()
                    j0_2.b(requireView()).t()
                    binding!!.submitButton.isEnabled = true
                }

                is Resource.Error -> {
                    dismissProgress()
                    binding!!.submitButton.isEnabled = true
                    var foundError = false
                    // Server field errors are matched to fields by name, and unknown names are
                    // ignored. The generic error dialog appears only when no error matched a
                    // field.
                    it.throwable.fieldErrors?.forEach { fieldError ->
                        viewModel.fieldsByName[fieldError.fieldName]?.let { field ->
                            field.error.l(fieldError.message)
                            foundError = true
                        }
                    }
                    if (foundError) {
                        showMessageDialog(
                            dialogTitle = getString(R.string.error_dialog_default_title),
                            message = getString(R.string.error_dialog_field_error)
                        )
                    } else {
                        showErrorDialog(error = it.throwable)
                    }
                }

                Resource.Loading -> {
                    showProgress()
                    Logger.i("UpdateInvoiceRequest loading...")
                    binding!!.submitButton.isEnabled = false
                }
            }
        }

        // Each rule's check returns true when the value is invalid.
        val zipCodeRule = ValidationRule(
            getString(R.string.validation_error_field_zip_code_invalid),
            { zip -> !viewModel.isValidZipCode(zip.orEmpty()) }
        )
        val fiscalCodeRule = ValidationRule(
            getString(R.string.validation_error_field_fiscal_code_invalid),
            { fiscalCode ->
                val cityName = viewModel.cityText.value.orEmpty()
                val provinceName = viewModel.provText.value.orEmpty()
                // This blocks the calling thread until the suspend check finishes. It uses the
                // city and province currently in the view model, or empty strings if they are
                // unset.
                runBlocking {
                    !viewModel.isValidFiscalCode(fiscalCode.orEmpty(), cityName, provinceName)
                }
            }
        )
        val emailRule = ValidationRule(
            getString(R.string.validation_error_field_email_invalid),
            { email -> !PecPatterns.EMAIL.matcher(email.toString()).matches() }
        )
        // The recipient is checked against the tracker only. A null value is passed as an empty
        // string.
        val pecRule = ValidationRule(
            getString(R.string.validation_error_field_sdi_pec_invalid),
            { recipient -> !tracker.isValid(recipient.orEmpty()) }
        )

        val mandatoryRule = getNavigationController().mandatoryRule
        viewModel.firstName.rules = listOf(mandatoryRule)
        viewModel.lastName.rules = listOf(mandatoryRule)
        viewModel.city.rules = listOf(mandatoryRule)
        viewModel.address.rules = listOf(mandatoryRule)
        viewModel.zip.rules = listOf(mandatoryRule, zipCodeRule)
        viewModel.fiscalCode.rules = listOf(mandatoryRule, fiscalCodeRule)
        viewModel.email.rules = listOf(mandatoryRule, emailRule)
        // optionalField has no mandatory rule, so it may be left empty.
        viewModel.optionalField.rules = listOf(pecRule)
    }
}
