/*
 * Backs a bill-payment form screen with twelve text inputs, each paired with a RuleSetValidator
 * reading the same LiveData, plus a switch flag and a billerState event stream for biller lookups.
 * formValid is a MediatorLiveData fed by all twelve text fields, so any text change re-runs
 * validateForm, which folds the validators into one Boolean. switchEnabled decides whether input4
 * takes part, but it is not registered as a source, so its value is read only when a text change
 * triggers validation.
 */
package app.pay.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.model.RuleSetValidator
import app.shop.util.AnalyticsEvents
import app.usecase.pay.BillerNameUseCase
import app.usecase.pay.GetProfileUseCase
import app.usecase.pay.PaytipperCompileUseCase
import it.telberio.mpa.tracker.Tracker
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class PayCompileBulletinViewModel(
    getProfileUseCase: GetProfileUseCase,
    paytipperCompileUseCase: PaytipperCompileUseCase,
    val billerRepository: BillerNameUseCase,
    tracker: Tracker
) : PayCompileBaseViewModel(getProfileUseCase, paytipperCompileUseCase, tracker) {

    override fun pageType(): AnalyticsEvents.PayScreen {
        return AnalyticsEvents.PayScreen.PAY_BOLLETTINO_COMPILA
    }

    /**
     * Stato della richiesta dei dati del biller Paytipper.
     */
    val billerState = SingleLiveEvent<Resource<String>>()

    /**
     * Starts false, so input4Validator is left out of validation until the switch is turned on.
     */
    val switchEnabled = MutableLiveData(false)

    // region input fields
    val input1Text = MutableLiveData<String>()
    val input1Validator = RuleSetValidator(input1Text)

    val input2Text = MutableLiveData<String>()
    val input2Validator = RuleSetValidator(input2Text)

    val input3Text = MutableLiveData<String>()
    val input3Validator = RuleSetValidator(input3Text)

    val input4Text = MutableLiveData<String>()
    val input4Validator = RuleSetValidator(input4Text)

    val input5Text = MutableLiveData<String>()
    val input5Validator = RuleSetValidator(input5Text)

    val input6Text = MutableLiveData<String>()
    val input6Validator = RuleSetValidator(input6Text)

    val input7Text = MutableLiveData<String>()
    val input7Validator = RuleSetValidator(input7Text)

    val input8Text = MutableLiveData<String>()
    val input8Validator = RuleSetValidator(input8Text)

    val input9Text = MutableLiveData<String>()
    val input9Validator = RuleSetValidator(input9Text)

    val input10Text = MutableLiveData<String>()
    val input10Validator = RuleSetValidator(input10Text)

    val input11Text = MutableLiveData<String>()
    val input11Validator = RuleSetValidator(input11Text)

    val input12Text = MutableLiveData<String>()
    val input12Validator = RuleSetValidator(input12Text)
    // endregion

    val formValid: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * Writes the combined result to formValid; filterNotNull drops the null slot, so 11 validators
     * count with the switch off and 12 with it on. Since element.isValid() sits to the left of &&,
     * a single invalid field, say input2, turns the fold false without stopping the later checks.
     */
    fun validateForm() {
        // The fourth field only counts while the switch is on; every validator is evaluated.
        val extraValidator = if (switchEnabled.value == true) input4Validator else null
        val validators = arrayOf(
            input1Validator, input2Validator, input3Validator,
            extraValidator, input5Validator, input6Validator, input7Validator,
            input8Validator, input9Validator, input10Validator, input11Validator,
            input12Validator
        ).filterNotNull()

        formValid.value =
            validators.fold(true) { accumulator, element -> element.isValid() && accumulator }
    }

    /**
     * formValid starts false so observers see an invalid form before any text arrives; the
     * addSource callbacks fire only while formValid has an active observer.
     */
    init {
        formValid.value = false
        formValid.addSource(input1Text) { validateForm() }
        formValid.addSource(input2Text) { validateForm() }
        formValid.addSource(input3Text) { validateForm() }
        formValid.addSource(input4Text) { validateForm() }
        formValid.addSource(input5Text) { validateForm() }
        formValid.addSource(input6Text) { validateForm() }
        formValid.addSource(input7Text) { validateForm() }
        formValid.addSource(input8Text) { validateForm() }
        formValid.addSource(input9Text) { validateForm() }
        formValid.addSource(input10Text) { validateForm() }
        formValid.addSource(input11Text) { validateForm() }
        formValid.addSource(input12Text) { validateForm() }
    }

}
