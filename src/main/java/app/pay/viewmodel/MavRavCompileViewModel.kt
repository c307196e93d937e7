package app.pay.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.model.RuleSetValidator
import app.shop.util.AnalyticsEvents
import app.usecase.pay.GetProfileUseCase
import app.usecase.pay.PaytipperCompileUseCase
import it.telberio.mail.services.domain.model.PaytipperCompileFields
import it.telberio.mpa.tracker.Tracker

/**
 * Compile form where mavRavType picks whether input1 or input2 counts toward validity. Inputs 3 to
 * 7 always count.
 */
class MavRavCompileViewModel(
    getProfileUseCase: GetProfileUseCase,
    compileUseCase: PaytipperCompileUseCase,
    tracker: Tracker
) : PayCompileBaseViewModel(getProfileUseCase, compileUseCase, tracker) {

    /**
     * Starts at M, so input1 is the counted field until the type is changed.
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

    /**
     * Only the seven inputs are sources. Changing mavRavType alone does not rerun validateForm;
     * the new type applies on the next input change.
     */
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
        // With M only validator1 counts and validator2 is ignored; with R it is the reverse. Edits
        // to the ignored input still rerun validation but cannot change the result.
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
        // True only when the chosen validator and validators 3 to 7 all report isValid. Each
        // isValid is read even after an earlier failure.
        formValid.setValue(validators.fold<RuleSetValidator?, Boolean?>(true) { acc, v ->
            v!!.isValid()
            && acc!!})
    }

    override fun pageType(): AnalyticsEvents.PayScreen {
        return AnalyticsEvents.PayScreen.PAY_MAVRAV_COMPILA
    }
}
