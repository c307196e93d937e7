/*
 * Holds an address form made of thirteen text inputs, each paired with a RuleSetValidator, plus a
 * combined isFormValid flag. Any input change re-runs validateForm through isFormValid.
 * createAddress and updateAddress validate again before handing the collected values to the
 * addAddress or updateAddress extension functions, whose results arrive on addAddressEvent and
 * updateAddressEvent. isValidZipCode is a separate suspend check against zipCodeUseCase and is not
 * part of validateForm.
 */
package club.dorreria

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.model.RuleSetValidator
import app.validation2.ZipCodeValidationUseCase
import club.cytalor.usecases.AddAddressesUseCase
import club.cytalor.usecases.UpdateAddressesUseCase
import it.telberio.mail.services.domain.model.GetAddresses
import it.telberio.mail.services.domain.model.ZipCodeValidationArgs
import it.telberio.mail.services.domain.model.toValidationResult
import it.telberio.mpa.tracker.Tracker
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class LiberoClubEditAddressSectionViewModel(
    val zipCodeUseCase: ZipCodeValidationUseCase,
    val addAddressUseCase: AddAddressesUseCase,
    val updateAddressUseCase: UpdateAddressesUseCase,
    val tracker: Tracker
) : BaseViewModel() {

    val nameInput = MutableLiveData<String>()
    val nameValidation = RuleSetValidator(nameInput)

    val surnameInput = MutableLiveData<String>()
    val surnameValidation = RuleSetValidator(surnameInput)

    val addressInput = MutableLiveData<String>()
    val addressValidation = RuleSetValidator(addressInput)

    /**
     * zipInput, not zipCodeInput, is the value passed as zip when saving; in this class
     * zipCodeInput only counts toward isFormValid.
     */
    val zipInput = MutableLiveData<String>()
    val zipValidation = RuleSetValidator(zipInput)

    val streetInput = MutableLiveData<String>()
    val streetValidation = RuleSetValidator(streetInput)

    val houseNumberInput = MutableLiveData<String>()
    val houseNumberValidation = RuleSetValidator(houseNumberInput)

    val zipCodeInput = MutableLiveData<String>()
    val zipCodeValidation = RuleSetValidator(zipCodeInput)

    val cityInput = MutableLiveData<String>()
    val cityValidation = RuleSetValidator(cityInput)

    val provinceInput = MutableLiveData<String>()
    val provinceValidation = RuleSetValidator(provinceInput)

    val countryInput = MutableLiveData<String>()
    val countryValidation = RuleSetValidator(countryInput)

    val phoneInput = MutableLiveData<String>()
    val phoneValidation = RuleSetValidator(phoneInput)

    val noteInput = MutableLiveData<String>()
    val noteValidation = RuleSetValidator(noteInput)

    val emailInput = MutableLiveData<String>()
    val emailValidation = RuleSetValidator(emailInput)

    /**
     * MediatorLiveData listens to its sources only while it has an active observer, so without
     * one, input changes do not recompute it; the save methods call validateForm directly and do
     * not depend on this.
     */
    val isFormValid = MediatorLiveData<Boolean>()

    /**
     * addAddress posts to addAddressEvent and updateAddress posts to updateAddressEvent: Loading,
     * then Success or Error.
     */
    val addAddressEvent = SingleLiveEvent<Resource<Unit>>()
    val updateAddressEvent = SingleLiveEvent<Resource<Unit>>()

    init {
        // Starts false so the form reads as invalid before any input arrives.
        isFormValid.value = false
        isFormValid.addSource(nameInput) { validateForm() }
        isFormValid.addSource(surnameInput) { validateForm() }
        isFormValid.addSource(addressInput) { validateForm() }
        isFormValid.addSource(zipInput) { validateForm() }
        isFormValid.addSource(streetInput) { validateForm() }
        isFormValid.addSource(houseNumberInput) { validateForm() }
        isFormValid.addSource(zipCodeInput) { validateForm() }
        isFormValid.addSource(cityInput) { validateForm() }
        isFormValid.addSource(provinceInput) { validateForm() }
        isFormValid.addSource(countryInput) { validateForm() }
        isFormValid.addSource(phoneInput) { validateForm() }
        isFormValid.addSource(noteInput) { validateForm() }
        isFormValid.addSource(emailInput) { validateForm() }
    }

    /**
     * Must be called from a coroutine; the zip code and city are checked together, and the use
     * case's response is converted to a validation result.
     */
    suspend fun isValidZipCode(zipCode: String, city: String) =
        zipCodeUseCase.executeZipCodeValidation(
            ZipCodeValidationArgs(zipCode, city)
        ).toValidationResult()

    fun validateForm() {
        // Every validator is checked, without stopping at the first invalid one
        var isValid = true
        for (validation in listOf(
            nameValidation,
            surnameValidation,
            addressValidation,
            zipValidation,
            streetValidation,
            houseNumberValidation,
            zipCodeValidation,
            cityValidation,
            provinceValidation,
            countryValidation,
            phoneValidation,
            noteValidation,
            emailValidation
        )) {
            // For example, if only nameValidation fails, isValid turns false on the first pass and
            // stays false, yet the twelve later validators still run because isValid() is
            // evaluated on the left of the &&.
            isValid = validation.isValid() && isValid
        }
        isFormValid.value = isValid
    }

    /** The form's save: every field is checked (its error shown), and a valid form is added. */
    fun createAddress() {
        validateForm()
        // isFormValid.value is compared with true because it is a nullable Boolean. The arguments
        // bind by position to addAddress's street, careOf, city, lastname, name, phone, province,
        // streetNumber and zip, and an unset input becomes an empty string.
        if (isFormValid.value == true) addAddress(
            addressInput.value.orEmpty(), countryInput.value.orEmpty(), cityInput.value.orEmpty(),
            surnameInput.value.orEmpty(), nameInput.value.orEmpty(), phoneInput.value.orEmpty(),
            provinceInput.value.orEmpty(), streetInput.value.orEmpty(), zipInput.value.orEmpty()
        )
    }

    /** As createAddress, for the edited [address]: it keeps its id and type. */
    fun updateAddress(address: GetAddresses) {
        validateForm()
        // The eleven-argument call resolves to the extension updateAddress(addressId, profileId,
        // ...), not to this member, which takes one GetAddresses.
        if (isFormValid.value == true) updateAddress(
            address.idAddress, address.addressType,
            addressInput.value.orEmpty(), countryInput.value.orEmpty(), cityInput.value.orEmpty(),
            surnameInput.value.orEmpty(), nameInput.value.orEmpty(), phoneInput.value.orEmpty(),
            provinceInput.value.orEmpty(), streetInput.value.orEmpty(), zipInput.value.orEmpty()
        )
    }
}
