/*
 * Drives the pagoPA pay form: six text inputs, each paired with a RuleSetValidator over the same
 * LiveData, feed formValid, which validateForm recomputes as the AND of all six whenever any input
 * changes. compile builds PaytipperCompileArgs of type PAGO_PA from the current input values,
 * using empty strings for unset ones, and launches the inherited compileCoroutine on mainContext
 * in viewModelScope. pageType supplies the analytics screen for this form.
 */
package app.pay.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.RuleSetValidator
import app.shop.util.AnalyticsEvents
import app.usecase.pay.GetProfileUseCase
import app.usecase.pay.PaytipperCompileUseCase
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileFields
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch

class PagoPaCompileViewModel(
    getProfileUseCase: GetProfileUseCase,
    compileUseCase: PaytipperCompileUseCase,
    tracker: Tracker
) : PayCompileBaseViewModel(getProfileUseCase, compileUseCase, tracker) {

    val input1: MutableLiveData<String> = MutableLiveData()
    val validator1: RuleSetValidator = RuleSetValidator(input1)

    val input2: MutableLiveData<String> = MutableLiveData()
    val validator2: RuleSetValidator = RuleSetValidator(input2)

    val input3: MutableLiveData<String> = MutableLiveData()
    val validator3: RuleSetValidator = RuleSetValidator(input3)

    val input4: MutableLiveData<String> = MutableLiveData()
    val validator4: RuleSetValidator = RuleSetValidator(input4)

    val input5: MutableLiveData<String> = MutableLiveData()
    val validator5: RuleSetValidator = RuleSetValidator(input5)

    val input6: MutableLiveData<String> = MutableLiveData()
    val validator6: RuleSetValidator = RuleSetValidator(input6)

    val formValid: MediatorLiveData<Boolean?> = MediatorLiveData()

    /**
     * formValid starts at false; each callback ignores the emitted value, recomputes from all
     * validators and fires only while formValid has an active observer.
     */
    init {
        formValid.setValue(false)
        formValid.addSource(input1) { this.validateForm() }
        formValid.addSource(input2) { this.validateForm() }
        formValid.addSource(input3) { this.validateForm() }
        formValid.addSource(input4) { this.validateForm() }
        formValid.addSource(input5) { this.validateForm() }
        formValid.addSource(input6) { this.validateForm() }
    }

    /**
     * List order has no effect on the result: isValid runs for every entry before acc is read, and
     * any false makes the fold false. Example: six valid fields give true, one invalid field gives
     * false.
     */
    fun validateForm() {
        val validators = listOf<RuleSetValidator?>(
            validator2,
            validator1,
            validator3,
            validator4,
            validator5,
            validator6
        )
        formValid.setValue(validators.fold<RuleSetValidator?, Boolean?>(true) { acc, v -> v!!.isValid() && acc!!})
    }

    /**
     * Checks the notice typed in the form: input2 is the creditor's tax code, input1 the notice
     * code, input3/input4 the payer's first and last name, input5 the email and input6 the phone.
     */
    fun compile() {
        // Reads the inputs as they stand without running validateForm; unset inputs become empty
        // strings, and input4 is passed before input3.
        val args = PaytipperCompileArgs(
            OperationType.PAGO_PA,
            input5.value.orEmpty(),
            PaytipperCompileFields.FieldsPagoPA(
                input2.value.orEmpty(),
                input1.value.orEmpty(),
                input4.value.orEmpty(),
                input3.value.orEmpty(),
                input6.value.orEmpty()
            )
        )
        // Launched in viewModelScope so it is cancelled when the ViewModel is cleared; PAGO_PA is
        // passed again alongside the args.
        viewModelScope.launch(mainContext) { compileCoroutine(args, OperationType.PAGO_PA) }
    }

    override fun pageType(): AnalyticsEvents.PayScreen {
        return AnalyticsEvents.PayScreen.PAY_PAGOPA_COMPILA
    }
}
