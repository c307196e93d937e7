/*
 * Collects a company's invoicing details (name, cfa, city/province, address, zip, phone) as
 * LiveData strings, each wrapped by a RuleSetValidator. Any edit to one of these strings reruns
 * validateForm. That method lets the inherited checks run first, then sets companyFormValid only
 * when all six validators pass and the inherited formValid is true. The validators are also
 * registered in the inherited fieldsByKey map under string keys.
 */
package app.pec.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.model.RuleSetValidator
import app.validation2.FiscalCodeValidationUseCase
import app.validation2.VatNumberValidationUseCase
import app.validation2.ZipCodeValidationUseCase
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mpa.tracker.Tracker
import pec.GetStatusPecUseCase

class CompanyDataViewModel(
    pecService: GetStatusPecUseCase,
    zipCodeValidationUseCase: ZipCodeValidationUseCase,
    fieldValidationUseCase: FiscalCodeValidationUseCase,
    vatNumberValidationUseCase: VatNumberValidationUseCase,
    accountInfo: AccountInfoHolder,
    tracker: Tracker
) : PecInsertCommonDataSectionViewModel(
    pecService,
    zipCodeValidationUseCase,
    fieldValidationUseCase,
    vatNumberValidationUseCase,
    accountInfo,
    tracker
) {

    @JvmField val companyNameData = MutableLiveData<String>()
    @JvmField val companyNameField = RuleSetValidator(companyNameData)
    @JvmField val companyCfaData = MutableLiveData<String>()
    @JvmField val companyCfaField = RuleSetValidator(companyCfaData)
    @JvmField val cityProvData = MutableLiveData<String>()
    @JvmField val cityProvField = RuleSetValidator(cityProvData)
    @JvmField val addressData = MutableLiveData<String>()
    @JvmField val addressField = RuleSetValidator(addressData)
    @JvmField val zipData = MutableLiveData<String>()
    @JvmField val zipField = RuleSetValidator(zipData)
    @JvmField val telData = MutableLiveData<String>()
    @JvmField val telField = RuleSetValidator(telData)
    /**
     * Starts false so an observer sees an invalid form before any edit; after that, only
     * validateForm sets it.
     */
    val companyFormValid = MediatorLiveData<Boolean>().apply {
        value = false
    }
    @JvmField val pendingData = MutableLiveData<String>()
    @JvmField val errorData = MutableLiveData<String>()

    init {
        // A MediatorLiveData observes its sources only while it has an active observer, so edits
        // trigger validation only while something observes companyFormValid.
        with(companyFormValid) {
            addSource(companyNameData) { validateForm() }
            addSource(companyCfaData) { validateForm() }
            addSource(cityProvData) { validateForm() }
            addSource(addressData) { validateForm() }
            addSource(zipData) { validateForm() }
            addSource(telData) { validateForm() }
        }

        // A later put under the same key would replace the entry, so each key maps to exactly one
        // validator.
        fieldsByKey["iol_invoice_company_name"] = companyNameField
        fieldsByKey["iol_invoice_company_cfa"] = companyCfaField
        fieldsByKey["iol_invoice_company_city_prov"] = cityProvField
        fieldsByKey["iol_invoice_company_address"] = addressField
        fieldsByKey["iol_invoice_company_zip"] = zipField
        fieldsByKey["iol_invoice_company_tel"] = telField
    }

    /**
     * Example: with only the zip invalid, the fold yields false, so companyFormValid is false
     * whatever formValid holds; a null formValid also counts as false.
     */
    override fun validateForm() {
        // Runs before formValid is read below, so the value combined here is the one the inherited
        // validation just left.
        super.validateForm()
        // every field is checked, even after an invalid one
        companyFormValid.value = listOf(
            companyNameField,
            companyCfaField,
            cityProvField,
            addressField,
            zipField,
            telField
        ).fold(true) { valid, field -> field.isValid() && valid } && formValid.value == true
    }
}
