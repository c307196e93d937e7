package app.cart

import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.ThankYouMappingResponse
import it.telberio.mpa.tracker.Tracker
import androidx.lifecycle.MutableLiveData

class PaymentSuccessViewModel(
    val getCartUseCase: DestroySessionUseCase,
    val getThankYouPagesUseCase: ThankYouPageUseCase,
    val getMainShowcaseUseCase: GetProductTypeUseCase,
    val accountInfoHolder: AccountInfoHolder,
    val tracker : Tracker
): BaseViewModel2() {

    val sessionState = SingleLiveEvent<Resource<Unit>>()
    val pageState = SingleLiveEvent<Resource<Unit>>()
    /**
     * This is plain LiveData, so an observer that subscribes later still receives the last posted
     * mapping list.
     */
    val thankYouMappings = MutableLiveData<List<ThankYouMappingResponse>>()
}
