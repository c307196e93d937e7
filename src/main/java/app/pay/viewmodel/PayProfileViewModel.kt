/*
 * Backs the pay registration form: each field's text or selection lives in a MutableLiveData
 * wrapped by a validator, and validateForm folds the required validators into formValid. formValid
 * recomputes whenever one of eight field states changes, and onUpdateProfileClick reruns the check
 * before sending. A valid form is mapped into PayData and sent by updatePayProfile, which
 * publishes Loading, then Success or Error, on updateState and tracks OK or KO on the registration
 * confirmation screen. userType decides whether the VAT number is required and whether the company
 * fields are sent.
 */
package app.pay.viewmodel

import app.shop.util.AnalyticsEvents
import ui.PaymentTracker
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PayData
import timber.log.Timber
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.AgreementValue
import kotlinx.coroutines.launch

import app.model.BooleanFieldValidator
import app.model.DateFieldValidator
import app.model.FormField
import app.model.RuleSetValidator
import app.model.SelectionValidator
import app.usecase.pay.UpdatePayDataUseCase
import app.validation2.FiscalCodeValidationUseCase
import app.validation2.VatNumberValidationUseCase
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

import it.telberio.mail.services.domain.model.FiscalCodeValidationArgs
import it.telberio.mail.services.domain.model.UserType
import it.telberio.mail.services.domain.model.toValidationResult
import it.telberio.mpa.tracker.Tracker

class PayProfileViewModel(
    val profileService: UpdatePayDataUseCase,
    private val fiscalCodeValidator: FiscalCodeValidationUseCase,
    private val vatValidator: VatNumberValidationUseCase,
    val tracker: Tracker
) : BaseViewModel() {
    internal val updateState = SingleLiveEvent<Resource<Unit>>()

    val nomeInputHolder = MutableLiveData<String>()

    val ragioneSocialeState = MutableLiveData<String>()
    val ragioneSociale = RuleSetValidator(ragioneSocialeState)
    val partitaIvaState = MutableLiveData<String>()
    val partitaIva = RuleSetValidator(partitaIvaState)

    val sessoStateIn = MutableLiveData<Int>()

    val nomeState = MutableLiveData<String>()
    val nome = RuleSetValidator(nomeState)

    val cognomeState = MutableLiveData<String>()
    val cognome = RuleSetValidator(cognomeState)

    val birthdayDayState = MutableLiveData<String>()
    val birthdayMonthState = MutableLiveData<String>()
    val birthdayYearState = MutableLiveData<String>()
    /**
     * One validator covers all three date parts, each kept as text.
     */
    val birthday = DateFieldValidator(birthdayDayState, birthdayMonthState, birthdayYearState)

    /**
     * Holds the id of the checked radio button; onUpdateProfileClick maps it to a letter.
     */
    val sessoState = MutableLiveData<Int>()
    val sesso = SelectionValidator(sessoState)

    val provinciaState = MutableLiveData<String>()
    val provincia = RuleSetValidator(provinciaState)

    val localitaState = MutableLiveData<String>()
    val localita = RuleSetValidator(localitaState)

    val capState = MutableLiveData<String>()
    val cap = RuleSetValidator(capState)

    val indirizzoState = MutableLiveData<String>()
    val indirizzo = RuleSetValidator(indirizzoState)

    val telefonoState = MutableLiveData<String>()
    val telefono = RuleSetValidator(telefonoState)

    /**
     * Both consents start false, so an untouched checkbox is sent as N.
     */
    val privacyConsentState = MutableLiveData(false)
    val privacyConsent = BooleanFieldValidator(privacyConsentState)
    val marketingConsentState = MutableLiveData(false)
    val marketingConsent = BooleanFieldValidator(marketingConsentState)

    /**
     * Starts false. Only these eight states trigger validateForm, so a change to the birthday, a
     * consent, the email, the VAT number or the company name alone leaves formValid as it was
     * until another source changes or validateForm is called.
     */
    val formValid = MediatorLiveData<Boolean>().apply {
        value = false

        addSource(nomeState) { validateForm() }
        addSource(cognomeState) { validateForm() }
        addSource(sessoState) { validateForm() }
        addSource(provinciaState) { validateForm() }
        addSource(localitaState) { validateForm() }
        addSource(capState) { validateForm() }
        addSource(indirizzoState) { validateForm() }
        addSource(telefonoState) { validateForm() }
    }
    val submittedState = MutableLiveData(false)
    val emailState = MutableLiveData<String>()
    val email = RuleSetValidator(emailState)

    /**
     * Defaults to a private user. AZIENDA makes the VAT number required and sends the VAT number
     * and company name.
     */
    var userType = UserType.PRIVATO

    /**
     * The three birthday keys all point at the same DateFieldValidator, so a lookup by any date
     * part returns the whole date check. Email has no entry here.
     */
    internal val validatorsByName = mapOf(
        "nome" to nome,
        "cognome" to cognome,
        "localita" to localita,
        "indirizzo" to indirizzo,
        "provincia" to provincia,
        "sesso" to sesso,
        "cap" to cap,
        "birthday_dd" to birthday,
        "birthday_mm" to birthday,
        "birthday_yyyy" to birthday,
        "telefono" to telefono,
        "ragioneSociale" to ragioneSociale,
        "partitaIva" to partitaIva
    )

    /**
     * Builds the fiscal code request from surname, name and birth place, then reduces the use
     * case's result to a Boolean with toValidationResult.
     */
    suspend fun checkFiscalCode(surname: String, name: String, birthPlace: String): Boolean = fiscalCodeValidator
        .executeFiscalCodeValidation(FiscalCodeValidationArgs(surname, name, birthPlace))
        .toValidationResult()

    /**
     * Does the same reduction for a VAT number, which is passed straight to the use case's invoke.
     */
    suspend fun checkVatNumber(vatNumber: String): Boolean = vatValidator
        .invoke(vatNumber)
        .toValidationResult()

    fun validateForm() {
        // The list is built fresh on each call, so a change of userType takes effect at the next
        // validation.
        val requiredFields = arrayListOf<FormField>(
            nome,
            cognome,
            sesso,
            birthday,
            provincia,
            localita,
            cap,
            indirizzo,
            telefono,
            marketingConsent,
            privacyConsent,
            email
        )

        if (userType == UserType.AZIENDA) {
            // Example: for an AZIENDA user whose other fields are all valid but whose VAT number
            // is invalid, the fold ends false.
            requiredFields.add(partitaIva)
        }

        // every field is checked, not only up to the first invalid one
        val allValid = requiredFields.fold(true) { valid, field -> field.isValid() && valid }

        // Set through value, so this must run on the main thread; the MediatorLiveData sources
        // call it there.
        formValid.value = allValid
    }

    /**
     * Sends the profile once every field passes its rules (the errors show on the fields
     * otherwise): the form's fields under the names the update takes, the consents as S or N.
     */
    fun onUpdateProfileClick() {
        validateForm()
        // A null value also counts as invalid and stops the send.
        if (formValid.value != true) return
        val payData = PayData(
            nome = nomeState.value.orEmpty(),
            cognome = cognomeState.value.orEmpty(),
            sesso = if (sessoState.value == R.id.radio_male) "M" else "F",
            indirizzo = indirizzoState.value.orEmpty(),
            cap = capState.value.orEmpty(),
            birthdayDD = birthdayDayState.value!!.toInt(),
            birthdayMM = birthdayMonthState.value!!.toInt(),
            birthdayYYYY = birthdayYearState.value!!.toInt(),
            localita = localitaState.value.orEmpty(),
            provincia = provinciaState.value.orEmpty(),
            telefono = telefonoState.value.orEmpty(),
            agree = if (privacyConsentState.value == true) AgreementValue.S.name else AgreementValue.N.name,
            agreePartner = if (marketingConsentState.value == true) AgreementValue.S.name else AgreementValue.N.name,
            partitaIva = if (userType == UserType.AZIENDA) partitaIvaState.value.orEmpty() else "",
            ragioneSociale = if (userType == UserType.AZIENDA) ragioneSocialeState.value.orEmpty() else "",
            codiceFiscalePrivato = emailState.value.orEmpty()
        )
        viewModelScope.launch(mainContext) { updatePayProfile(payData) }
    }

    /**
     * It is public and suspending, so a caller can send a ready PayData without going through the
     * form. The click handler launches it.
     */
    suspend fun updatePayProfile(payData: PayData) {
        updateState.postValue(Resource.Loading)

        when (val result = profileService.executePayData(payData)) {
            is ApiResult.Success -> {
                // Success and failure send the same tracking fields and differ only in OK versus
                // KO.
                updateState.postValue(Resource.Success(result.data))
                PaymentTracker.trackEvent(
                    tracker = tracker,
                    screen = AnalyticsEvents.PayScreen.PAY_REGISTRAZIONE_CONFERMA.toString(),
                    event = AnalyticsEvents.Section.OK.toString(),
                    payloadCategory = AnalyticsEvents.Section.PAY.toString(),
                    payloadAction = AnalyticsEvents.Section.LIBERO.toString(),
                )
            }
            is ApiResult.Error -> {
                Timber.i("Unable to update Pay profile ${result.throwable}")
                updateState.postValue(Resource.Error(result.throwable))
                PaymentTracker.trackEvent(
                    tracker = tracker,
                    screen = AnalyticsEvents.PayScreen.PAY_REGISTRAZIONE_CONFERMA.toString(),
                    event = AnalyticsEvents.Section.KO.toString(),
                    payloadCategory = AnalyticsEvents.Section.PAY.toString(),
                    payloadAction = AnalyticsEvents.Section.LIBERO.toString(),
                )
            }
        }
    }
}
