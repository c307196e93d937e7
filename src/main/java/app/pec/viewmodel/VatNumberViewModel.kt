/*
 * Holds one VAT number as LiveData with a RuleSetValidator, registered in the inherited
 * fieldsByKey under its key. Each edit reruns validateForm, which runs the inherited checks and
 * then sets vatFormValid only when the VAT validator passes and formValid is true.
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

class VatNumberViewModel(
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

    @JvmField val vatNumberData = MutableLiveData<String>()
    @JvmField val vatNumberField = RuleSetValidator(vatNumberData)
    /**
     * Starts false; as a MediatorLiveData, it reacts to vatNumberData only while it has an active
     * observer.
     */
    val vatFormValid = MediatorLiveData<Boolean>().apply { value = false }

    init {
        with(vatFormValid) {
            addSource(vatNumberData) { validateForm() }
        }

        fieldsByKey["iol_invoice_vat_number"] = vatNumberField
    }

    /**
     * With one field the fold reduces to vatNumberField.isValid() && true; a valid number with a
     * null formValid still yields false.
     */
    override fun validateForm() {
        super.validateForm()
        // every field is checked, even after an invalid one
        vatFormValid.value = listOf(
            vatNumberField
        ).fold(true) { valid, field -> field.isValid() && valid } && formValid.value == true
    }
}
