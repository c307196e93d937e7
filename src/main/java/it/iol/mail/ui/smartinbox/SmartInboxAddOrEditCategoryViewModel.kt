/*
 * Drives the form that renames a smart inbox category. The name field feeds a validator whose
 * result is republished as a Boolean for the UI. Saving builds a new smart inbox with the renamed
 * category and sends it through the put use case. Request progress is published on a single-event
 * stream as loading, then success or error.
 */
package it.iol.mail.ui.smartinbox

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import app.logging.Logger2
import app.validation.ValidationRule
import app.validation.Validator
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxUseCase
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.launch

class SmartInboxAddOrEditCategoryViewModel(
    private val userRepository: UserRepository,
    private val putSmartInboxUseCase: PutSmartInboxUseCase,
) : IOLBaseViewModel() {

    val putSmartInboxRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()

    // region form
    val categoryNameLiveData = MutableLiveData<String>()
    val categoryNameValidator = Validator(categoryNameLiveData)

    /**
     * Its true when all the validation pass
     */
    val categoryNameValidMediator = MediatorLiveData<Boolean>()
    //endregion

    init {
        // Starts false, so the form is invalid before any name arrives. Every later change of the
        // name reruns validateForm, which happens only while the mediator has an active observer.
        categoryNameValidMediator.value = false
        categoryNameValidMediator.addSource(categoryNameLiveData) { validateForm() }
    }

    /**
     * Initialize the form with the data of the field to be modified
     */
    fun initFormValues(categoryName: String) {
        // postValue sets the name asynchronously on the main thread, so validation runs after this
        // call returns.
        categoryNameLiveData.postValue(categoryName)
    }

    /**
     * Renames the category in the smart inbox, saves it and publishes the
     * states of the request on [putSmartInboxRequestStatus]
     */
    fun putSmartInbox(
        smartInbox: OxSmartInbox?,
        category: OxSmartInbox.Categories.Category,
        categoryName: String
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        putSmartInboxRequestStatus.postValue(RequestStatus.loading())

        val user = userRepository.getStaredAccount() ?: return@launch

        val updatedSmartInbox = updateCategory(smartInbox, category, categoryName) ?: return@launch

        val args = PutSmartInboxUseCase.Args(user, updatedSmartInbox)

        when (val result = putSmartInboxUseCase.invoke(args)) {
            is UseCaseResult.Success -> {
                putSmartInboxRequestStatus.postValue(RequestStatus.success(result.data))
            }

            is UseCaseResult.Error -> {
                Logger2.e("Error on updating smart inbox", result.throwable)
                putSmartInboxRequestStatus.postValue(RequestStatus.error(result.throwable))
            }

            null -> Unit
        }
    }

    fun setValidationRule(rule: ValidationRule) {
        // Replaces any earlier rules with this single one. The current name is not revalidated
        // until it changes again.
        categoryNameValidator.setRules(listOf(rule))
    }

    /**
     * Replaces the category with a renamed copy and returns the modified
     * [OxSmartInbox], or null when the smart inbox, its categories or the
     * category are missing.
     *
     * @return [OxSmartInbox]
     */
    fun updateCategory(
        smartInbox: OxSmartInbox?,
        category: OxSmartInbox.Categories.Category,
        categoryName: String
    ): OxSmartInbox? {

        var newSmartInbox: OxSmartInbox? = null

        smartInbox?.categories?.let { categories ->

            val updatedValue = OxSmartInbox.Categories.Category(
                id = category.id,
                name = categoryName,
                description = category.description,
                active = category.active
            )

            // indexOf matches by equals, so the passed category must equal an entry in the list.
            // When none matches, the result stays null.
            val index = categories.list.indexOf(category)

            val newList = mutableListOf<OxSmartInbox.Categories.Category>()

            if (index != -1) {

                // Example: the list [A, B, C] with B at index 1 is copied, B is removed to give
                // [A, C], and the renamed B is inserted back at index 1 to give [A, B', C], so the
                // order is kept.
                newList.addAll(categories.list)

                newList.removeAt(index)

                newList.add(index, updatedValue)

                newSmartInbox = OxSmartInbox(
                    categories = OxSmartInbox.Categories(
                        categories.enabled,
                        newList
                    )
                )
            }
        }

        return newSmartInbox
    }

    fun validateForm() {
        val isValid = categoryNameValidator.isValid
        // Assigned with value rather than postValue, so this must run on the main thread, as the
        // mediator callback does.
        categoryNameValidMediator.value = isValid
    }
}
