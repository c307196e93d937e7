/*
 * Keeps eleven text inputs for the Freccia pay form, each checked by a RuleSetValidator built over
 * the same LiveData, and publishes their combined result in formValid. The init block registers
 * every input as a source of formValid, so a change to any input re-runs validateForm, which ANDs
 * the validators' isValid results. The constructor passes its use cases and tracker straight to
 * PayCompileBaseViewModel; this class adds only the form state and its analytics screen type.
 */
package app.pay.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.model.RuleSetValidator
import app.shop.util.AnalyticsEvents
import app.usecase.pay.GetProfileUseCase
import app.usecase.pay.PaytipperCompileUseCase
import it.telberio.mpa.tracker.Tracker

class FrecciaCompileViewModel(
    getProfileUseCase: GetProfileUseCase,
    compileUseCase: PaytipperCompileUseCase,
    tracker: Tracker
) : PayCompileBaseViewModel(getProfileUseCase, compileUseCase, tracker) {

    /**
     * Each inputN holds one field's text; its validatorN is built over that same LiveData, so it
     * checks whatever the view last wrote.
     */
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

    val input8: MutableLiveData<String> = MutableLiveData()
    val validator8: RuleSetValidator = RuleSetValidator(input8)

    val input9: MutableLiveData<String> = MutableLiveData()
    val validator9: RuleSetValidator = RuleSetValidator(input9)

    val input10: MutableLiveData<String> = MutableLiveData()
    val validator10: RuleSetValidator = RuleSetValidator(input10)

    val input11: MutableLiveData<String> = MutableLiveData()
    val validator11: RuleSetValidator = RuleSetValidator(input11)

    /**
     * Stays false until validateForm first runs.
     */
    val formValid: MediatorLiveData<Boolean?> = MediatorLiveData()

    /**
     * MediatorLiveData forwards source changes only while it has an active observer, so validation
     * follows typing only while formValid is observed.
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
        formValid.addSource(input8) { this.validateForm() }
        formValid.addSource(input9) { this.validateForm() }
        formValid.addSource(input10) { this.validateForm() }
        formValid.addSource(input11) { this.validateForm() }
    }

    /**
     * Folds from true; isValid is called before acc is read, so every validator runs even after
     * one fails. Example: if only validator4 is false, acc goes true, true, true, false and stays
     * false.
     */
    fun validateForm() {
        val validators = listOf<RuleSetValidator?>(
            validator1,
            validator2,
            validator3,
            validator4,
            validator5,
            validator6,
            validator7,
            validator1,
            validator8,
            validator9,
            validator10,
            validator11
        )
        // setValue must run on the main thread, which holds for calls from the addSource
        // callbacks.
        formValid.setValue(validators.fold<RuleSetValidator?, Boolean?>(true) { acc, v -> v!!.isValid() && acc!!})
    }

    /**
     * Analytics screen identifier for this form.
     */
    override fun pageType(): AnalyticsEvents.PayScreen {
        return AnalyticsEvents.PayScreen.PAY_FRECCIA_COMPILA
    }
}
