/*
 * Backs a contact edit form. Each field is kept as LiveData, and a single form-valid flag is
 * recomputed whenever the name, surname, email or phone value changes. Saving sends the contact to
 * the post use case when there is no id and to the put use case when there is one, on a background
 * coroutine. Each save reports loading, then success or error, through one-shot events, and a
 * missing starred account ends as a NotLoggedUserException error.
 */
package it.iol.mail.ui.editcontactdetail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.NotLoggedUserException
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.contactdetail.PostContactUseCase
import it.iol.mail.domain.usecase.contactdetail.PutContactUseCase
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.launch
import app.attachment.SingleLiveEvent
import timber.log.Timber
import app.validation.ValidationRule
import app.validation.Validator

class EditContactDetailViewModel(
    private val postContactUseCase: PostContactUseCase,
    private val putContactUseCase: PutContactUseCase,
    private val userRepository: UserRepository
) : IOLBaseViewModel() {

    val nameLiveData = MutableLiveData<String>()
    val surnameLiveData = MutableLiveData<String>()

    val emailLiveData = MutableLiveData<String>()
    var emailValidator: Validator = Validator(emailLiveData)

    val phoneLiveData = MutableLiveData<String>()
    var phoneValidator: Validator = Validator(phoneLiveData)

    val companyLiveData = MutableLiveData<String>()

    /**
     * Form-valid flag. Company is not a source, so company edits never re-run validateForm.
     */
    val contactInsertCommonDataValidMediator = MediatorLiveData<Boolean>()
    val postContactRequestStatus = SingleLiveEvent<RequestStatus<OxContact>>()
    val putContactRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()

    init {
        // Starts false, so the form reads invalid until one of the four sources first emits.
        contactInsertCommonDataValidMediator.value = false
        contactInsertCommonDataValidMediator.addSource(nameLiveData) {
            validateForm()
        }

        contactInsertCommonDataValidMediator.addSource(surnameLiveData) {
            validateForm()
        }

        contactInsertCommonDataValidMediator.addSource(emailLiveData) {
            validateForm()
        }

        contactInsertCommonDataValidMediator.addSource(phoneLiveData) {
            validateForm()
        }
    }

    fun addContact(
        name: String,
        surname: String,
        email: String,
        phone: String,
        company: String,
        contactSource: OxContact.ContactSource
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        // Loading is posted before the account lookup, so the observer sees loading even when the
        // lookup then fails.
        postContactRequestStatus.postValue(RequestStatus.loading())
        val account = userRepository.getStaredAccount()

        if (account == null) {
            Timber.e("Unable to retrieve the current user")
            postContactRequestStatus.postValue(RequestStatus.error(NotLoggedUserException()))
            return@launch
        }

        // The constructor takes company before phone, which differs from this method's parameter
        // order.
        val contact = OxContact(name, surname, email, company, phone, contactSource)
        val response = postContactUseCase.invoke(PostContactUseCase.Args(account, contact))
        if (response is UseCaseResult.Success) {
            // On success the returned data becomes the id and the source is forced to CONTACT_ALL,
            // so the emitted contact may carry a different source than the one passed in.
            contact.id = response.data
            contact.contactSource = OxContact.ContactSource.CONTACT_ALL
            postContactRequestStatus.postValue(RequestStatus.success(contact))
        }

        if (response is UseCaseResult.Error) {
            Timber.e("Got an error on addContact ${response.throwable}")
            postContactRequestStatus.postValue(RequestStatus.error(
                response.throwable
            ))
        }
    }

    /**
     * Uses postValue, so it can be called off the main thread. Each delivered value for name,
     * surname, phone or email then triggers validateForm through the mediator.
     */
    fun initFormValues(contact: OxContact) {
        surnameLiveData.postValue(contact.surname)
        nameLiveData.postValue(contact.name)
        phoneLiveData.postValue(contact.phone)
        emailLiveData.postValue(contact.email)
        companyLiveData.postValue(contact.company)
    }

    /**
     * A non-null id selects updateContact, otherwise addContact. Either way the caller gets back
     * the launched Job.
     */
    fun saveContact(
        id: String? = null,
        name: String,
        surname: String,
        email: String,
        phone: String,
        company: String,
        contactSource: OxContact.ContactSource
    ) = if (id != null) updateContact(id, name, surname, email, phone, company, contactSource)
    else addContact(name, surname, email, phone, company, contactSource)

    fun setValidationRules(
        emailNotEmptyRule: ValidationRule,
        emailRegexRule: ValidationRule,
        phoneContainNumberRule: ValidationRule
    ) {
        // The email validator gets two rules, in this order: not empty, then the regex.
        emailValidator.setRules(arrayListOf(emailNotEmptyRule, emailRegexRule))
        phoneValidator.setRules(listOf(phoneContainNumberRule))
    }

    /**
     * Mirrors addContact but reports through putContactRequestStatus and passes the existing id to
     * the use case.
     */
    fun updateContact(id: String, name: String, surname: String, email: String, phone: String, company: String, contactSource: OxContact.ContactSource) = viewModelScope.launch(backgroundCoroutineContext) {
        putContactRequestStatus.postValue(RequestStatus.loading())
        val account = userRepository.getStaredAccount()


        if (account == null) {
            Timber.e("Unable to retrieve the current user")
            putContactRequestStatus.postValue(RequestStatus.error(NotLoggedUserException()))
            return@launch
        }

        val contact = OxContact(name, surname, email, company, phone, contactSource)
        val response = putContactUseCase.invoke(PutContactUseCase.Args(account, id, contact))

        // Success carries Unit here, unlike addContact, which emits the contact with its new id.
        if (response is UseCaseResult.Success) {
            putContactRequestStatus.postValue(RequestStatus.success(Unit))
        }

        if (response is UseCaseResult.Error) {
            Timber.e("Got an error on updateContact ${response.throwable}")
            putContactRequestStatus.postValue(RequestStatus.error(
                response.throwable
            ))
        }
    }
    /**
     * The flag ends true only when every validator reports isValid. For example, a valid email
     * with an invalid phone gives false. Name and surname trigger this method but are never
     * checked.
     */
    fun validateForm() {
        var isFormValid = true
        for (validator in listOf(emailValidator, phoneValidator)) {
            if (!validator.isValid || !isFormValid) {
                isFormValid = false
            }
        }
        // Uses value, not postValue, so this must run on the main thread, where the mediator's
        // source callbacks run.
        contactInsertCommonDataValidMediator.value = isFormValid
    }
}
