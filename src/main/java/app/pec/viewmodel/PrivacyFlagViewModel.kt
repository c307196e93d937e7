/*
 * Mirrors the inherited form validity into flagData: each validateForm call lets the inherited
 * checks run, then copies formValid, reading null as false.
 */
package app.pec.viewmodel

import androidx.lifecycle.MediatorLiveData
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mpa.tracker.Tracker
import pec.GetStatusPecUseCase
import app.validation2.FiscalCodeValidationUseCase
import app.validation2.VatNumberValidationUseCase
import app.validation2.ZipCodeValidationUseCase

class PrivacyFlagViewModel(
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

    /**
     * Starts false, and no sources are added to it here, so it changes only when validateForm is
     * called.
     */
    val flagData = MediatorLiveData<Boolean>().apply { value = false }

    override fun validateForm() {
        super.validateForm()
        flagData.value = formValid.value ?: false
    }
}
