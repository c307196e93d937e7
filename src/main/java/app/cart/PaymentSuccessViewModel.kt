/*
 * Holds the state for the payment success screen. It takes use cases for the session, thank-you
 * pages and product types, plus the account info and tracker that the getPageContent extension
 * reads. getPageContent fills pageState and thankYouMappings.
 */
package app.cart

import app.cart.usecase.DestroySessionUseCase
import app.cart.usecase.ThankYouPageUseCase
import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.ThankYouMappingResponse
import it.telberio.mpa.tracker.Tracker
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import showcase2.GetProductTypeUseCase
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class PaymentSuccessViewModel(
    val destroySessionUseCase: DestroySessionUseCase,
    val getThankYouPagesUseCase: ThankYouPageUseCase,
    val getMainShowcaseUseCase: GetProductTypeUseCase,
    val accountInfoHolder: AccountInfoHolder,
    val tracker : Tracker
): BaseViewModel() {

    val sessionState = SingleLiveEvent<Resource<Unit>>()
    val pageState = SingleLiveEvent<Resource<Unit>>()
    val thankYouMappings = MutableLiveData<List<ThankYouMappingResponse>>()

    /**
     * Runs destroySessionCoroutine on viewModelScope, so the work is cancelled when the view model
     * is cleared.
     */
    fun destroySession() = viewModelScope.launch { destroySessionCoroutine() }
}
