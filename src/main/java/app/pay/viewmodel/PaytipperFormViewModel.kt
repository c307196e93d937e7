/*
 * Keeps six payment form fields, each paired with a RuleSetValidator, and a formValid flag derived
 * from all of them. Whenever any field's LiveData emits, the mediator reruns validateForm, which
 * asks every validator and writes the combined result into formValid. Profile lookup, compiling
 * and tracking are passed through to PayCompileBaseViewModel.
 */
package app.pay.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.model.RuleSetValidator
import app.shop.util.AnalyticsEvents
import app.usecase.pay.GetProfileUseCase
import app.usecase.pay.PaytipperCompileUseCase
import it.telberio.mpa.tracker.Tracker

class PaytipperFormViewModel(
    profileSource: GetProfileUseCase,
    compileService: PaytipperCompileUseCase,
    tracker: Tracker,
) : PayCompileBaseViewModel(
    profileSource = profileSource,
    compileService = compileService,
    tracker = tracker
) {


    val holderName = MutableLiveData<String>()
    val holderNameValidator = RuleSetValidator(holderName)


    val cardNumber = MutableLiveData<String>()
    val cardNumberValidator = RuleSetValidator(cardNumber)

    val expiryDate = MutableLiveData<String>()
    val expiryDateValidator = RuleSetValidator(expiryDate)


    val securityCode = MutableLiveData<String>()
    val securityCodeValidator = RuleSetValidator(securityCode)


    val email = MutableLiveData<String>()
    val emailValidator = RuleSetValidator(email)

    val phone = MutableLiveData<String>()
    val phoneValidator = RuleSetValidator(phone)


    val formValid = MediatorLiveData<Boolean>()

    override fun pageType(): AnalyticsEvents.PayScreen = AnalyticsEvents.PayScreen.PAY_BOLLOAUTO_COMPILA

    init {
        // formValid starts false so the form counts as invalid before any field has emitted; a
        // mediator source only fires once its field holds a value and formValid is being observed.
        formValid.value = false
        formValid.addSource(holderName) { validateForm() }
        formValid.addSource(cardNumber) { validateForm() }
        formValid.addSource(expiryDate) { validateForm() }
        formValid.addSource(securityCode) { validateForm() }
        formValid.addSource(email) { validateForm() }
        formValid.addSource(phone) { validateForm() }
    }

    fun validateForm() {
        // Every validator is evaluated, even after one has failed
        var isValid = true
        // For example, if cardNumber fails, isValid turns false and stays false, yet the security
        // code, email and phone validators still run afterwards.
        listOf(
            holderNameValidator,
            cardNumberValidator,
            expiryDateValidator,
            securityCodeValidator,
            emailValidator,
            phoneValidator
        ).forEach { isValid = it.isValid() && isValid }

        formValid.value = isValid
    }
}
