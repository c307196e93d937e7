/*
 * Drives the MAV/RAV pay form: mavRavType picks whether input1 or input2 supplies the payment
 * code, and formValid tracks whether that code field plus input3 to input7 pass their
 * RuleSetValidator. Every input is a source of formValid, so typing re-runs validateForm.
 * mavRavType is not a source, so switching type alone leaves formValid unchanged until the next
 * input change or submit. compilePaytipper validates again, stops if the form is invalid or no
 * type is set, then builds PaytipperCompileArgs and hands them to the inherited compileCoroutine
 * on mainContext.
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

class MavRavCompileViewModel(
    getProfileUseCase: GetProfileUseCase,
    compileUseCase: PaytipperCompileUseCase,
    tracker: Tracker
) : PayCompileBaseViewModel(getProfileUseCase, compileUseCase, tracker) {

    /**
     * Defaults to M, so input1 is the code field that is validated and sent unless the view
     * switches to R.
     */
    val mavRavType: MutableLiveData<PaytipperCompileFields.FieldsMavRav.MavRavType?> =
        MutableLiveData(PaytipperCompileFields.FieldsMavRav.MavRavType.M)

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

    val input7: MutableLiveData<String> = MutableLiveData()
    val validator7: RuleSetValidator = RuleSetValidator(input7)

    val formValid: MediatorLiveData<Boolean?> = MediatorLiveData()

    init {
        formValid.setValue(false)
        formValid.addSource(input1) { this.validateForm() }
        formValid.addSource(input2) { this.validateForm() }
        formValid.addSource(input3) { this.validateForm() }
        formValid.addSource(input4) { this.validateForm() }
        formValid.addSource(input5) { this.validateForm() }
        formValid.addSource(input6) { this.validateForm() }
        formValid.addSource(input7) { this.validateForm() }
    }

    fun validateForm() {
        // Only the selected type's code field counts; the other one is ignored even if it holds
        // invalid text. A null type leaves firstValidator null.
        val firstValidator: RuleSetValidator?
        when (mavRavType.getValue()) {
            PaytipperCompileFields.FieldsMavRav.MavRavType.M -> firstValidator = validator1
            PaytipperCompileFields.FieldsMavRav.MavRavType.R -> firstValidator = validator2
            else -> firstValidator = null
        }

        val validators = listOf<RuleSetValidator?>(
            firstValidator,
            validator3,
            validator4,
            validator5,
            validator6,
            validator7
        )
        // The null-safe check turns a null firstValidator into false, so a form with no type is
        // never valid. Example: type R with validators 2 to 7 all valid gives true whatever input1
        // holds.
        formValid.setValue(validators.fold<RuleSetValidator?, Boolean?>(true) { acc, v ->
            v?.isValid() == true
            && acc!!})
    }

    /**
     * Checks the bill typed in the form once its fields pass their rules (the errors show on the
     * fields otherwise): input1 is the MAV code, input2 the RAV code, input3/input4 the payer's first
     * and last name, input5 the email, input6 the phone and input7 the amount.
     */
    fun compilePaytipper() {
        // Re-run first so the check below reflects the current mavRavType, whose changes do not
        // trigger formValid.
        validateForm()
        val type = mavRavType.value
        if (formValid.value != true || type == null) return
        // Exhaustive over the two MavRavType values with no else branch, so a new enum value fails
        // to compile here until it is mapped.
        val operationType = when (type) {
            PaytipperCompileFields.FieldsMavRav.MavRavType.M -> OperationType.MAV
            PaytipperCompileFields.FieldsMavRav.MavRavType.R -> OperationType.RAV
        }
        // The email goes at the top level; unset inputs become empty strings, and input4 is passed
        // before input3.
        val args = PaytipperCompileArgs(
            operationType,
            input5.value.orEmpty(),
            PaytipperCompileFields.FieldsMavRav(
                type,
                (if (type == PaytipperCompileFields.FieldsMavRav.MavRavType.M) input1 else input2).value.orEmpty(),
                input4.value.orEmpty(),
                input3.value.orEmpty(),
                input6.value.orEmpty(),
                input7.value.orEmpty()
            )
        )
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared;
        // mainContext comes from the base class.
        viewModelScope.launch(mainContext) { compileCoroutine(args, operationType) }
    }

    override fun pageType(): AnalyticsEvents.PayScreen {
        return AnalyticsEvents.PayScreen.PAY_MAVRAV_COMPILA
    }
}
