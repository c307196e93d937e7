/*
 * Holds the shared state of a PEC data-entry form, where each text input is a LiveData paired with
 * a RuleSetValidator. The street, civic and staircase inputs feed one combined address validator.
 * setFieldErrors installs the rules, edits to the watched inputs recompute formValid, and errors
 * returned by the server are routed back to matching fields by key. Subclasses may override
 * validateForm, and the suspend helpers pass zip code, fiscal code and VAT checks to the injected
 * use cases.
 */
package app.pec.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.model.DateFieldValidator
import app.model.FormField
import app.model.RuleSetValidator
import app.model.ValidationRule
import app.util.codec.getFieldErrors
import app.validation2.FiscalCodeValidationUseCase
import app.validation2.VatNumberValidationUseCase
import app.validation2.ZipCodeValidationUseCase
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.FiscalCodeValidationArgs
import it.telberio.mail.services.domain.model.Gender
import it.telberio.mail.services.domain.model.PecStatus
import it.telberio.mail.services.domain.model.ZipCodeValidationArgs
import it.telberio.mail.services.domain.model.toValidationResult
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch
import pec.GetStatusPecUseCase
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

abstract class PecInsertCommonDataSectionViewModel(
    val pecService: GetStatusPecUseCase,
    private val zipCodeService: ZipCodeValidationUseCase,
    private val fiscalCodeService: FiscalCodeValidationUseCase,
    private val vatService: VatNumberValidationUseCase,
    val accountInfo: AccountInfoHolder,
    val tracker: Tracker
) : BaseViewModel() {
    val pecStatus = SingleLiveEvent<Resource<PecStatus>>()
    @JvmField val firstNameInput = MutableLiveData<String>()
    @JvmField val firstName = RuleSetValidator(firstNameInput)
    @JvmField val lastNameInput = MutableLiveData<String>()
    @JvmField val lastName = RuleSetValidator(lastNameInput)
    @JvmField val birthCityInput = MutableLiveData<String>()
    @JvmField val birthCity = RuleSetValidator(birthCityInput)
    @JvmField val streetInput = MutableLiveData<String>()
    @JvmField val civicInput = MutableLiveData<String>()
    @JvmField val staircaseInput = MutableLiveData<String>()
    /**
     * This validator covers three inputs at once, and setFieldErrors writes its lastError
     * directly.
     */
    @JvmField val addressForm = DateFieldValidator(streetInput, civicInput, staircaseInput)
    @JvmField val cityInput = MutableLiveData<String>()
    @JvmField val city = RuleSetValidator(cityInput)
    @JvmField val zipCodeInput = MutableLiveData<String>()
    @JvmField val zipCode = RuleSetValidator(zipCodeInput)
    @JvmField val address1Input = MutableLiveData<String>()
    @JvmField val address1 = RuleSetValidator(address1Input)
    @JvmField val telInput = MutableLiveData<String>()
    @JvmField val tel = RuleSetValidator(telInput)
    @JvmField val fiscalCodeInput = MutableLiveData<String>()
    @JvmField val fiscalCode = RuleSetValidator(fiscalCodeInput)
    @JvmField val emailInput = MutableLiveData<String>()
    @JvmField val email = RuleSetValidator(emailInput)
    /**
     * This holds true only when every validator checked in validateForm passes, and init seeds it
     * with false.
     */
    val formValid = MediatorLiveData<Boolean>()
    @JvmField val secondaryInput1 = MutableLiveData<String>()
    @JvmField val secondaryInput2 = MutableLiveData<String>()
    val genderInput = MutableLiveData<Gender>()
    /**
     * The keys are the field names that server errors carry, and applyServerFieldErrors looks each
     * one up here. Names not listed are ignored, and the address parts have no entry.
     */
    val fieldsByKey = hashMapOf(
        "iol_invoice_first_name" to firstName,
        "iol_invoice_last_name" to lastName,
        "iol_invoice_birth_city" to birthCity,
        "iol_invoice_city" to city,
        "iol_invoice_zip" to zipCode,
        "iol_invoice_address1" to address1,
        "iol_invoice_tel" to tel,
        "iol_invoice_fiscal_code" to fiscalCode,
        "iol_invoice_email" to email
    )

    init {
        // Seeding false means observers see an invalid form before any input arrives.
        formValid.setValue(false)
        // Only these nine inputs are sources. An edit to any one of them re-runs validateForm over
        // every field, addressForm included.
        formValid.addSource(firstNameInput, Observer { _: String? -> this.validateForm() })
        formValid.addSource(lastNameInput, Observer { _: String? -> this.validateForm() })
        formValid.addSource(birthCityInput, Observer { _: String? -> this.validateForm() })
        formValid.addSource(cityInput, Observer { _: String? -> this.validateForm() })
        formValid.addSource(zipCodeInput, Observer { _: String? -> this.validateForm() })
        formValid.addSource(address1Input, Observer { _: String? -> this.validateForm() })
        formValid.addSource(telInput, Observer { _: String? -> this.validateForm() })
        formValid.addSource(fiscalCodeInput, Observer { _: String? -> this.validateForm() })
        formValid.addSource(emailInput, Observer { _: String? -> this.validateForm() })
    }

    fun launchInViewModelScope() {
        // The load runs on mainContext and is cancelled along with viewModelScope when the view
        // model is cleared.
        viewModelScope.launch(mainContext) {
            PecStatusLoader(this@PecInsertCommonDataSectionViewModel).load()
        }
    }

    /**
     * Returns true when at least one server error matched a known field and had its message set.
     * When getFieldErrors yields nothing or only unknown names, the result is false.
     */
    fun applyServerFieldErrors(e: Throwable?): Boolean {
        var y = false
        for (fe in getFieldErrors(e).orEmpty()) {
            val field = fieldsByKey.get(fe.fieldName)
            if (field != null) {
                field.error.setValue(fe.message)
                y = true
            }
        }
        return y
    }

    // Every field is validated, even after one has failed
    open fun validateForm() {
        // isValid() sits to the left of && so that it runs for every field; written as valid &&
        // isValid(), it would stop being called after the first failure. For example, if only
        // firstName fails, the fold turns false at the first step, the remaining nine fields are
        // still checked, and the result stays false.
        formValid!!.setValue(
            java.util.Arrays.asList<FormField>(
                firstName,
                lastName,
                birthCity,
                addressForm,
                city,
                zipCode,
                address1,
                tel,
                fiscalCode,
                email
            ).fold(true) { valid: Boolean, field: FormField? -> field!!.isValid() && valid }
        )
    }

    /**
     * Puts the names and the place of birth into one request and turns the use case's reply into a
     * Boolean with toValidationResult.
     */
    suspend fun isValidFiscalCode(firstNameVal: String, lastNameVal: String, placeOfBirth: String): Boolean {
        val nameValue = FiscalCodeValidationArgs(firstNameVal, lastNameVal, placeOfBirth)
        return fiscalCodeService!!.executeFiscalCodeValidation(nameValue)!!.toValidationResult()
    }

    suspend fun isValidVatNumber(vatNumber: String): Boolean {
        return vatService!!.invoke(vatNumber)!!.toValidationResult()
    }

    /**
     * The city is sent together with the zip code in one request.
     */
    suspend fun isValidZipCode(zipCode: String, city: String): Boolean {
        val zipCodeValidationArgs = ZipCodeValidationArgs(zipCode, city)
        return zipCodeService!!.executeZipCodeValidation(zipCodeValidationArgs)!!.toValidationResult()
    }

    /**
     * Installs the validation rules. y is the first rule of all nine single-input validators,
     * while zipCode, fiscalCode and email each get one extra rule after it. streetExtraText
     * becomes addressForm's lastError.
     */
    fun setFieldErrors(
        y: ValidationRule,
        email2: ValidationRule,
        street: ValidationRule,
        c: ValidationRule,
        streetExtraText: String
    ) {
        firstName!!.setRules(listOf(y))
        lastName!!.setRules(listOf(y))
        birthCity!!.setRules(listOf(y))
        city!!.setRules(listOf(y))
        address1!!.setRules(listOf(y))
        zipCode!!.setRules(listOf(y, street))
        tel!!.setRules(listOf(y))
        fiscalCode!!.setRules(listOf(y, c))
        email!!.setRules(listOf(y, email2))
        addressForm!!.lastError = streetExtraText
    }
}
