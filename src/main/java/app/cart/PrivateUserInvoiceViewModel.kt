/*
 * A form view model for a private person's invoice data. Each input is a MutableLiveData paired
 * with a RuleSetValidator, and isFormValid is a MediatorLiveData recomputed whenever any of the
 * eight validated inputs changes. updateInvoiceRequest re-runs validation and, only if it passes,
 * builds a PrivateInvoiceData from the current values for the inherited updateInvoiceDataSuspend.
 * Zip and fiscal code checks are separate suspend calls to validation use cases.
 */
package app.cart

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.usecase.GetInvoiceDataUseCase
import app.cart.usecase.UpdateInvoiceDataUseCase
import app.model.RuleSetValidator
import app.validation2.FiscalCodeValidationUseCase
import app.validation2.ZipCodeValidationUseCase
import it.telberio.mail.services.domain.model.FiscalCodeValidationArgs
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.ZipCodeValidationArgs
import it.telberio.mail.services.domain.model.toValidationResult
import kotlinx.coroutines.launch

class PrivateUserInvoiceViewModel(
    getInvoiceDataUseCase: GetInvoiceDataUseCase,
    updateInvoiceDateUseCase: UpdateInvoiceDataUseCase,
    private val zipCodeRepository: ZipCodeValidationUseCase,
    private val fiscalCodeRepository: FiscalCodeValidationUseCase
) : InvoiceViewModel(
    getInvoiceDataUseCase,
    updateInvoiceDateUseCase
) {
    // First Name
    val firstNameField: MutableLiveData<String> = MutableLiveData()
    val firstName = RuleSetValidator(firstNameField)

    // Last Name
    val lastNameField: MutableLiveData<String> = MutableLiveData()
    val lastName = RuleSetValidator(lastNameField)

    //City
    val cityField: MutableLiveData<String> = MutableLiveData()
    val city = RuleSetValidator(cityField)

    //Address
    val addressField: MutableLiveData<String> = MutableLiveData()
    val address = RuleSetValidator(addressField)

    //Zip
    val zipField: MutableLiveData<String> = MutableLiveData()
    val zip = RuleSetValidator(zipField)

    //Fiscal Code
    val fiscalCodeField: MutableLiveData<String> = MutableLiveData()
    val fiscalCode = RuleSetValidator(fiscalCodeField)

    //Email
    val emailField: MutableLiveData<String> = MutableLiveData()
    val email = RuleSetValidator(emailField)

    //Optional Field
    val optionalField: MutableLiveData<String> = MutableLiveData()
    /**
     * optional takes part in validateForm but has no entry in fieldsByKey.
     */
    val optional = RuleSetValidator(optionalField)
    /**
     * Holds the result of the latest validateForm: true only when all eight validators passed.
     */
    val isFormValid = MediatorLiveData<Boolean>()
    /**
     * provField and cityProvField are neither validated nor mediator sources, so editing them does
     * not recompute isFormValid. They are only read when the request is built.
     */
    val provField: MutableLiveData<String> = MutableLiveData()
    val cityProvField: MutableLiveData<String> = MutableLiveData()

    /**
     * Lets callers find a validator by string key. It has seven entries, and
     * "iol_invoice_city_prov" points to city, which checks cityField rather than cityProvField.
     */
    val fieldsByKey: Map<String, RuleSetValidator> = mapOf(
        "iol_invoice_first_name" to firstName,
        "iol_invoice_last_name" to lastName,
        "iol_invoice_city_prov" to city,
        "iol_invoice_address1" to address,
        "iol_invoice_zip" to zip,
        "iol_invoice_fiscal_code" to fiscalCode,
        "iol_invoice_email" to email
    )

    init {
        // addSource does not fire for a source that has no value yet, so the form reads as invalid
        // until a field changes.
        isFormValid.value = false
        // MediatorLiveData observes its sources only while isFormValid itself has an active
        // observer. Without one, validation runs only through updateInvoiceRequest.
        isFormValid.addSource(firstNameField) { validateForm() }
        isFormValid.addSource(lastNameField) { validateForm() }
        isFormValid.addSource(cityField) { validateForm() }
        isFormValid.addSource(addressField) { validateForm() }
        isFormValid.addSource(zipField) { validateForm() }
        isFormValid.addSource(fiscalCodeField) { validateForm() }
        isFormValid.addSource(emailField) { validateForm() }
        isFormValid.addSource(optionalField) { validateForm() }
    }

    /**
     * City, address and code are passed in that order, and toValidationResult turns the use case's
     * reply into a Boolean.
     */
    suspend fun isValidFiscalCode(city: String, address: String, code: String): Boolean {
        return fiscalCodeRepository.executeFiscalCodeValidation(
            FiscalCodeValidationArgs(
                city,
                address,
                code
            )
        ).toValidationResult()
    }

    suspend fun isValidZipCode(city: String, address: String): Boolean {
        return zipCodeRepository.executeZipCodeValidation(
            ZipCodeValidationArgs(
                city,
                address
            )
        ).toValidationResult()
    }

    /**
     * Because isValid() is the left operand, no validator is skipped. For example, if firstName
     * fails, valid becomes false, yet lastName through optional are still evaluated. Writing valid
     * && field.isValid() would stop at the first failure.
     */
    fun validateForm() {
        // Every field is checked, even after an invalid one was found
        isFormValid.value = listOf(
            firstName,
            lastName,
            city,
            address,
            zip,
            fiscalCode,
            email,
            optional
        ).fold(true) { valid, field -> field.isValid() && valid }
    }

    /**
     * Runs the form's rules (their errors show on its fields); a valid form is stored as the
     * account's private invoice data, updateResult following the call.
     */
    fun updateInvoiceRequest() {
        // Validation is re-run here because the mediator may not have recomputed: it may have no
        // observer, or no field may have changed.
        validateForm()
        // A null value counts as invalid, just like false.
        if (isFormValid.value != true) return
        // Runs on viewModelScope, so the update is cancelled if the view model is cleared.
        viewModelScope.launch {
            // Unset fields become empty strings, and receiveInvoice is always true. optionalField
            // feeds both sendType, which is computed from its possibly-null value, and recipient.
            updateInvoiceDataSuspend(
                InvoiceData.PrivateInvoiceData(
                    receiveInvoice = true,
                    cityProv = cityProvField.value.orEmpty(),
                    address = addressField.value.orEmpty(),
                    zip = zipField.value.orEmpty(),
                    prov = provField.value.orEmpty(),
                    city = cityField.value.orEmpty(),
                    email = emailField.value.orEmpty(),
                    sendType = sendTypeOf(optionalField.value),
                    recipient = optionalField.value.orEmpty(),
                    firstName = firstNameField.value.orEmpty(),
                    lastName = lastNameField.value.orEmpty(),
                    fiscalCode = fiscalCodeField.value.orEmpty()
                )
            )
        }
    }
}
