/*
 * Holds a company invoice form as one LiveData per input, each wrapped by a RuleSetValidator, and
 * keeps formValid in step with the inputs through a MediatorLiveData that reruns validateForm when
 * a watched input changes. updateInvoice revalidates, then builds InvoiceData.CompanyInvoiceData
 * from the current inputs and passes it to the inherited update path. Two suspend helpers ask use
 * cases whether a VAT number or a zip/city pair is valid.
 */
package app.cart

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.usecase.GetInvoiceDataUseCase
import app.cart.usecase.UpdateInvoiceDataUseCase
import app.model.RuleSetValidator
import app.validation2.CheckPecInInvoiceUseCase
import app.validation2.VatNumberValidationUseCase
import app.validation2.ZipCodeValidationUseCase
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.ZipCodeValidationArgs
import it.telberio.mail.services.domain.model.toValidationResult
import kotlinx.coroutines.launch

class CompanyInvoiceViewModel(
    getInvoiceDataUseCase: GetInvoiceDataUseCase,
    updateInvoiceDataUseCase: UpdateInvoiceDataUseCase,
    private val zipCodeValidationUseCase: ZipCodeValidationUseCase,
    private val vatNumberValidationUseCase: VatNumberValidationUseCase,
    private val validationUseCase: CheckPecInInvoiceUseCase
) : InvoiceViewModel(getInvoiceDataUseCase, updateInvoiceDataUseCase) {

    val companyName = MutableLiveData<String>()
    val companyNameField = RuleSetValidator(companyName)
    val vatNumber = MutableLiveData<String>()
    val vatNumberField = RuleSetValidator(vatNumber)
    val cityProv = MutableLiveData<String>()
    val cityProvField = RuleSetValidator(cityProv)
    val address1 = MutableLiveData<String>()
    val address1Field = RuleSetValidator(address1)
    val zip = MutableLiveData<String>()
    val zipField = RuleSetValidator(zip)
    val email = MutableLiveData<String>()
    val emailField = RuleSetValidator(email)
    val extraInput = MutableLiveData<String>()
    val extraInputField = RuleSetValidator(extraInput)
    /**
     * Only the seven inputs registered in init drive it; prov and cityProvText are not sources, so
     * changing them alone never revalidates.
     */
    val formValid = MediatorLiveData<Boolean>()
    val prov = MutableLiveData<String>()
    val cityProvText = MutableLiveData<String>()

    init {
        formValid.value = false
        // MediatorLiveData listens to its sources only while it has an active observer, so these
        // callbacks run only while something observes formValid.
        formValid.addSource(companyName) { validateForm() }
        formValid.addSource(cityProv) { validateForm() }
        formValid.addSource(address1) { validateForm() }
        formValid.addSource(zip) { validateForm() }
        formValid.addSource(vatNumber) { validateForm() }
        formValid.addSource(email) { validateForm() }
        formValid.addSource(extraInput) { validateForm() }
    }

    /**
     * Suspends on the use case; toValidationResult turns its response into the Boolean answer.
     */
    suspend fun isValidVatNumber(vatNumber: String): Boolean {
        return vatNumberValidationUseCase.invoke(vatNumber)
            .toValidationResult()
    }

    /**
     * Zip and city travel together in one ZipCodeValidationArgs, and the use case's answer becomes
     * a Boolean through toValidationResult.
     */
    suspend fun isValidZipCode(zipCode: String, city: String): Boolean {
        val args = ZipCodeValidationArgs(zipCode, city)
        return zipCodeValidationUseCase.executeZipCodeValidation(args).toValidationResult()
    }


    /**
     * isValid() sits before && so it runs for every field even after one has failed; with the
     * operands swapped, evaluation would stop at the first invalid field. For example, an invalid
     * company name with six valid fields gives false, yet all seven validators ran.
     */
    fun validateForm() {
        // every field is evaluated; the form is valid only if all of them are
        formValid.value = listOf(
            companyNameField,
            vatNumberField,
            cityProvField,
            address1Field,
            zipField,
            emailField,
            extraInputField
        ).fold(true) { valid, formField -> formField.isValid() && valid }
    }

    /**
     * Six keyed validators; extraInputField has no key here, so lookups by key cannot reach it.
     */
    val fieldsByKey = mapOf(
        "iol_invoice_company_name" to companyNameField,
        "iol_invoice_vat_number" to vatNumberField,
        "iol_invoice_city_prov" to cityProvField,
        "iol_invoice_address1" to address1Field,
        "iol_invoice_zip" to zipField,
        "iol_invoice_email" to emailField
    )

    /**
     * Runs the form's rules (their errors show on its fields); a valid form is stored as the
     * account's company invoice data, updateResult following the call.
     */
    fun updateInvoice() {
        // Called directly rather than relying on the mediator, which skips updates while
        // unobserved, so the check reflects the current inputs.
        validateForm()
        if (formValid.value != true) return
        viewModelScope.launch {
            // Null inputs become empty strings. extraInput supplies both the recipient and,
            // through sendTypeOf, the send type. cityProvText is stored as cityProv, while the
            // cityProv input goes to city.
            updateInvoiceDataSuspend(
                InvoiceData.CompanyInvoiceData(
                    receiveInvoice = true,
                    cityProv = cityProvText.value.orEmpty(),
                    address = address1.value.orEmpty(),
                    zip = zip.value.orEmpty(),
                    prov = prov.value.orEmpty(),
                    city = cityProv.value.orEmpty(),
                    email = email.value.orEmpty(),
                    sendType = sendTypeOf(extraInput.value),
                    recipient = extraInput.value.orEmpty(),
                    companyName = companyName.value.orEmpty(),
                    vatNumber = vatNumber.value.orEmpty()
                )
            )
        }
    }
}
