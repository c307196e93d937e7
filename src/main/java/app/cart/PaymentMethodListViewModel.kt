/*
 * Drives the payment method list screen. Each public call launches its suspend counterpart in
 * viewModelScope on mainContext, so the work is cancelled with the ViewModel and the caller does
 * not wait.
 */
package app.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import it.telberio.mail.services.domain.model.CartDetails
import app.cart.usecase.SetDefaultPaymentAction
import app.cart.usecase.PaymentMethodListUseCase
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mpa.tracker.Tracker
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class PaymentMethodListViewModel(
    internal val paymentMethodListUseCase: PaymentMethodListUseCase,
    internal val setDefaultPaymentUseCase: SetDefaultPaymentAction,
    internal val accountInfoHolder: AccountInfoHolder,
    internal val tracker: Tracker
) : BaseViewModel() {
    val destroySessionEvents = SingleLiveEvent<Resource<Unit>>()
    val shasignUseCase = MutableLiveData<ListHolder?>()
    val cartEvents = SingleLiveEvent<Resource<Unit>>()

    /**
     * Returns as soon as the coroutine is launched; a null cartDetails is handed on unchanged.
     */
    fun getPaymentList(cartDetails: CartDetails?) {
        viewModelScope.launch(mainContext) { getPaymentListSuspend(cartDetails) }
    }

    fun setDefaultPayment(paymentToken: String) {
        viewModelScope.launch(mainContext) { setDefaultPaymentSuspend(paymentToken) }
    }
}
